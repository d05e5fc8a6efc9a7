package app.billing

import core.ClearEditorDraftTask
import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the application data load on the IO dispatcher and returns its result.
 */
suspend fun EditActivity.appInitSuspend(): Any? {
    // The application is fetched on the caller's thread before switching to IO.
    val application = getCountablePadApp()
    return withContext(Dispatchers.IO) { ClearEditorDraftTask(application) }
}
