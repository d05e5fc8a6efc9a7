/*
 * Prepares the app's storage on the caller's dispatcher, then runs openMainActivityTask on the
 * main dispatcher.
 */
package app.editor

import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun editBackgroundCoroutine(activity: EditActivity) {
    val app = activity.getCountablePadApp()
    app.prepareStorage()
    // withContext suspends until its block ends, so storage is ready before the task starts.
    withContext(Dispatchers.Main) {
        openMainActivityTask(activity)
    }
}

/** Starts MainActivity and closes the editor, on the caller's dispatcher. */
suspend fun CoroutineScope.openMainActivityTask(activity: EditActivity): Any? =
    (OpenMainActivityTask(activity, null) as suspend CoroutineScope.() -> Any?)(this)
