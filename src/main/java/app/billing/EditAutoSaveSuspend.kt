package app.billing

import norvetec.countablepad.ui.EditActivity

/**
 * This runs on the caller's context because no dispatcher switch is made.
 */
suspend fun EditActivity.saveEditedNote() {
    EditActivity.persistNote(this)
}
