/*
 * Deletes the note's file and, only if that succeeds, its database row, then shows a message and
 * syncs; an unknown id does nothing.
 */
package app.main.actions

import norvetec.countablepad.R
import norvetec.countablepad.ui.main.MainActivity

internal suspend fun MainActivity.deleteNote(noteId: Int) {
    val noteViewModel = getNoteViewModel()
    val note = noteViewModel.getNoteById(noteId)
    if (note != null) {
        val successful = deleteFile(note.run { fileName })
        if (successful) {
            getNoteViewModel().deleteNoteById(note.id)
            showMessage(R.string.message_delete_successful)
            syncData()
        }
    }
}
