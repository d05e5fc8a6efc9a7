/*
 * Lists the notes of one colour with the same ORDER BY tails as NotesListLoader, so both lists
 * sort alike for the same setting.
 */
package app.notes

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the notes of one colour in the order named by the stored sort setting, pinned notes first,
 * as NotesListLoader does for all notes.
 */
internal class NoteColorSortQuery(private val database: NotesViewModel, private val color: String) : suspend ((@ParameterName(name = "it") CoroutineScope) -> List<Note>) {

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(s: CoroutineScope): List<Note> = with(database) {
        // The first orders entry whose string equals sortOrder() gives the tail; no match gives an
        // empty tail, which leaves the query as ORDER BY pin DESC.
        val order = NotesListLoader.orders.entries.firstOrNull { context.getString(it.key) == sortOrder() }?.value ?: ""
        val query = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE color = ? ORDER BY pin DESC$order", 1)
        query.bindString(1, color)
        CoroutinesRoom.execute(noteDao.db, false, CancellationSignal(), NoteQueryTask(noteDao, query, 18)) as List<Note>
    }
}
