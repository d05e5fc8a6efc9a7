package app.billing

import norvetec.countablepad.ui.EditActivity

suspend fun EditActivity.loadTitleCoroutine() {
    // Passes the editor's current text together with the stored note text.
    val value = EditActivity.getEditorText(this)
    val result = this.noteText
    this.loadTitleAndNote(value, result)
}
