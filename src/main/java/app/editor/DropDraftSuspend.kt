/*
 * Constructs a ClearEditorDraftTask on the IO dispatcher, so work done while building it stays off
 * the caller's thread, and returns it as Any?.
 */
package app.editor

import core.ClearEditorDraftTask
import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Drops the editor's stored draft on the IO dispatcher and returns the task that did it.
 */
suspend fun EditActivity.dropDraft(): Any? {
    // The application is fetched on the caller's thread before switching to IO.
    val application = getCountablePadApp()
    return withContext(Dispatchers.IO) { ClearEditorDraftTask(application) }
}
