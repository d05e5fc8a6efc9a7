package app.billing

import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun editBackgroundCoroutine(activity: EditActivity) {
    val app = activity.getCountablePadApp()
    app.prepareStorage()
    // Storage is prepared first, then the main activity is opened on the main thread.
    withContext(Dispatchers.Main) {
        openMainActivityTask(activity)
    }
}
