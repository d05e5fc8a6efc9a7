package app.editor

import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notes2.ReportLauncher

suspend fun EditActivity.saveDraftCoroutine() {
    val sampleText: String = EditActivity.getEditorText(this@saveDraftCoroutine)
    val text: String = getNoteText()
    // Same inputs as saveTextCoroutine, but passed to ReportLauncher on IO.
    withContext(Dispatchers.IO) {
        ReportLauncher.launch(this@saveDraftCoroutine, sampleText, text)
    }
}

/** The edit sheet's row that shares the counts. */
suspend fun saveDraft(thisActivity: EditActivity) = thisActivity.saveDraftCoroutine()
