/*
 * Reads both editor fields and passes them to the save-as picker on the IO dispatcher.
 */
package app.editor

import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notes.SaveAsPickerLauncher

suspend fun EditActivity.saveEditorTextCoroutine() {
    // Both fields are read on the caller's thread before the switch to IO, because view access
    // belongs on the main thread.
    val titleText: String = binding.content.noteInput.text.toString()
    val text: String = binding.content.nameInput.text.toString()
    withContext(Dispatchers.IO) {
        SaveAsPickerLauncher.launch(this@saveEditorTextCoroutine, titleText, text)
    }
}

/** The edit sheet's row that saves the text as a file. */
suspend fun saveEditorText(thisActivity: EditActivity) = thisActivity.saveEditorTextCoroutine()
