/*
 * Deletes the note being edited and ends editing, returning false only when the activity is busy
 * and nothing was done. A note without a stored id (zero or below) only has its draft dropped, on
 * the IO dispatcher. A stored note loses its file first, and its database record only when that
 * succeeds.
 */
package app.editor

import app.notes.Note
import norvetec.countablepad.R
import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteNoteCoroutine(
    currentId: Int,
    editActivity: EditActivity
): Boolean {

    // Check if the note already exists in DB.
    if( currentId <= 0) {
        // New note || an error occured.
        val dropped = withContext( Dispatchers.IO) {
            editActivity.dropDraft()
        }
        // The message appears only when dropDraft returned a non-null value.
        dropped?.also {
            editActivity.showMessage( R.string.info_text_deleted)

        }
    }
    // Note is already stored in DB; delete its file and its record.
    else {
        // isBusy is read on the main thread; a busy editor returns before anything is deleted or
        // finishEditing runs.
        if( withContext( Dispatchers.Main) { editActivity.isBusy() }) {
            return false
        }
        // Delete the file associated with this note.
        val note = editActivity.getNoteViewModel().getNoteById( currentId) ?: Note()
        // If the file cannot be deleted, the record stays but editing still ends.
        if( editActivity.deleteFile( note.fileName ?: "")) {
            editActivity.getNoteViewModel().deleteNoteById( currentId)
            editActivity.showMessage( R.string.info_text_deleted)
        }
    }
    editActivity.finishEditing()
    return true
}
