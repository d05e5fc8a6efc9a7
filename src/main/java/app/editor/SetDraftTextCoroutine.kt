/*
 * Replaces all of the note input's text, and any attached text watchers fire.
 */
package app.editor

import norvetec.countablepad.ui.EditActivity

suspend fun EditActivity.setDraftTextCoroutine(text: String) {
    binding.content.noteInput.setText(text)
}
