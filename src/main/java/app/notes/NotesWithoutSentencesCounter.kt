/*
 * Counts notes with at least one word but zero sentences, using a non-transactional Room read
 * without bind arguments, and returns the count untyped.
 */
package app.notes

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

class NotesWithoutSentencesCounter(private val database: NotesViewModel) {

    suspend fun count(): Any? {
        val dao = database.noteDao
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM notes WHERE 0 < words AND 0 == sentences", 0)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(dao.db, false, signal, NotesQueryCallable(dao, query, 20))
    }

}
