/*
 * Reads the editor text and the note text on the caller's thread, then calls ReportLauncher.launch
 * with the activity and both texts on the IO dispatcher, suspending until it returns; shareCounts
 * is the plain-function form.
 */
package app.editor

import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notes.ReportLauncher

suspend fun EditActivity.shareCountsCoroutine() {
    val title: String = EditActivity.getEditorText(this@shareCountsCoroutine)
    val text: String = getNoteText()
    // Same inputs as printTextCoroutine, but passed to ReportLauncher on IO.
    withContext(Dispatchers.IO) {
        ReportLauncher.launch(this@shareCountsCoroutine, title, text)
    }
}

/** The edit sheet's row that shares the counts. */
suspend fun shareCounts(thisActivity: EditActivity) = thisActivity.shareCountsCoroutine()
