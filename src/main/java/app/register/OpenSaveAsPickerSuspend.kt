/*
 * Opens the save-as picker from the register screen with the current file name, so
 * SaveAsPickerTask suggests that name and builds one only when it is null.
 */
package app.register

import norvetec.countablepad.ui.RegisterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notes.SaveAsPickerTask

/**
 * Title, body and name are read on the caller's thread, and only the task is built on IO.
 */
suspend fun RegisterActivity.openSaveAsPicker() {
    val title = RegisterActivity.getInputTitle(this)
    val body = getInputBody()
    val name = fileName

    withContext(Dispatchers.IO) {
        SaveAsPickerTask.open(body, name, this@openSaveAsPicker, title)
    }
}
