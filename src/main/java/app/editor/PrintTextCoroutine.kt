/*
 * Reads the editor text and the note text on the caller's thread, then runs a PrintTextTask over
 * both on the Default dispatcher; printText is the non-extension form.
 */
package app.editor

import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notes.PrintTextTask

suspend fun EditActivity.printTextCoroutine() {
    val title: String = EditActivity.getEditorText(this@printTextCoroutine)
    val text: String = getNoteText()
    // Runs on Default, not IO; both texts are read before the switch.
    withContext(Dispatchers.Default) { PrintTextTask(title, text, this@printTextCoroutine).invoke() }
}

/** The edit sheet's print row. */
suspend fun printText(thisActivity: EditActivity) = thisActivity.printTextCoroutine()
