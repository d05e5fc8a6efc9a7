package app.editor

import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notes2.NoteLoadTask

suspend fun EditActivity.saveTextCoroutine() {
    val sampleText: String = EditActivity.getEditorText(this@saveTextCoroutine)
    val text: String = getNoteText()
    // Runs on Default, not IO; both texts are read before the switch.
    withContext(Dispatchers.Default) { NoteLoadTask(sampleText, text, this@saveTextCoroutine).invoke() }
}

/** The edit sheet's print row. */
suspend fun saveText(thisActivity: EditActivity) = thisActivity.saveTextCoroutine()
