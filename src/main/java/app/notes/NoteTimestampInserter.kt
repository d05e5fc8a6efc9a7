/*
 * Stamps the passed note with the current time, changing the caller's object, then writes it in a
 * Room transaction and returns the result as a Long.
 */
package app.notes

import androidx.room.CoroutinesRoom
import java.util.Date

class NoteTimestampInserter(private val note: Note,
                            private val database: NotesViewModel) {

    suspend fun insert(): Long {
        return with(note) {
            createdAt = Date()
            // updatedAt holds epoch milliseconds, while openedAt shares the createdAt Date object.
            updatedAt = createdAt!!.time
            openedAt = createdAt
            val dao = database.noteDao
            return@with (CoroutinesRoom.execute(dao.db, true, NoteWriteTask(dao, this, 0)) as Number).toLong()
        }
    }

}
