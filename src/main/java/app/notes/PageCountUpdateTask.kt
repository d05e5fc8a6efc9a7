package app.notes

import androidx.room.CoroutinesRoom
import app.persistence.dao.UpdateByIdTask

class PageCountUpdateTask(
    private val repository: NotesViewModel,
    private val pageId: Int,
    private val pageCount: Int
) {
    /**
     * Runs on the caller's dispatcher, with no switch to Dispatchers.IO here.
     */
    suspend fun run() {
        val dao = repository.noteDao
        CoroutinesRoom.execute(dao.db, true, UpdateByIdTask(dao, pageCount, pageId, 1))
    }
}
