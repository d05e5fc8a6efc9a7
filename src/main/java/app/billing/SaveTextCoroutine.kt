package app.billing

import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notes.PrintTextTask

suspend fun EditActivity.saveTextCoroutine() {
    val sampleText: String = EditActivity.getEditorText(this@saveTextCoroutine)
    val text: String = getNoteText()
    // Runs on Default, not IO; both texts are read before the switch.
    withContext(Dispatchers.Default) { PrintTextTask(sampleText, text, this@saveTextCoroutine).invoke() }
}

/** The edit sheet's print row. */
suspend fun saveText(thisActivity: EditActivity) = thisActivity.saveTextCoroutine()
