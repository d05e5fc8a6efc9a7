/*
 * Reads the editor text and the note text and hands both to shareNote without switching
 * dispatcher; noteText is a property form of getNoteText.
 */
package app.editor

import norvetec.countablepad.ui.EditActivity

suspend fun EditActivity.shareTextCoroutine() {
    // Passes the editor's current text together with the stored note text.
    val value = EditActivity.getEditorText(this)
    val result = this.noteText
    this.shareNote(value, result)
}

/** The edit sheet's row that shares the text. */
suspend fun shareText(thisActivity: EditActivity) = thisActivity.shareTextCoroutine()

/** The body's text. */
val EditActivity.noteText get() = getNoteText()
