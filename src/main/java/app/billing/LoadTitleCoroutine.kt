package app.billing

import norvetec.countablepad.ui.EditActivity

suspend fun EditActivity.loadTitleCoroutine() {
    // Passes the editor's current text together with the stored note text.
    val value = EditActivity.getEditorText(this)
    val result = this.noteText
    this.shareNote(value, result)
}

/** The edit sheet's row that shares the text. */
suspend fun loadTitle(thisActivity: EditActivity) = thisActivity.loadTitleCoroutine()

/** The body's text. */
val EditActivity.noteText get() = getNoteText()
