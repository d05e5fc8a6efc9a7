package app.notes2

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
        y1.d_2.c(dao.db, UpdateByIdTask(dao, pageCount, pageId, 1))
    }
}
