/*
 * Moves one note into a folder with a single by-id update run inside a Room transaction.
 */
package app.notes

import androidx.room.CoroutinesRoom
import app.persistence.dao.UpdateByIdTask

class NoteFolderUpdateTask(
    private val viewModel: NotesViewModel,
    private val noteId: Int,
    private val folderId: Int
) {
    /**
     * Runs on the caller's dispatcher, with no switch to Dispatchers.IO here.
     */
    suspend fun run() {
        val dao = viewModel.noteDao
        // UpdateByIdTask takes the folder id before the note id.
        CoroutinesRoom.execute(dao.db, true, UpdateByIdTask(dao, folderId, noteId, 1))
    }
}
