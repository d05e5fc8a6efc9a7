/*
 * Builds the all-notes query from the stored sort setting. The setting's text is matched against
 * the strings of the orders keys, and the matching tail follows pin DESC. orders is shared with
 * NoteColorSortQuery.
 */
package app.notes

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import np.NPFog

/**
 * Loads every note, whatever its folder, in the order named by the stored sort setting; the
 * orders are those of FolderNotesLoader, pinned notes first.
 */
class NotesListLoader(private val database: NotesViewModel) {

    @Suppress("UNCHECKED_CAST")
    suspend fun run(): List<Note> = with(database) {
        // Read once, so the search below compares every key's string with the same value.
        val sortOrder = sortOrder()
        // If the setting equals the string of the first key, the query becomes ORDER BY pin DESC,
        // title ASC, sentence ASC, file_name ASC; if it equals none, the tail is empty and only
        // pin is ordered.
        val order = orders.entries.firstOrNull { context.getString(it.key) == sortOrder }?.value ?: ""
        val query = RoomSQLiteQuery.acquire("SELECT * FROM notes ORDER BY pin DESC$order", 0)
        CoroutinesRoom.execute(noteDao.db, false, CancellationSignal(), NoteQueryTask(noteDao, query, 18)) as List<Note>
    }

    companion object {
        /** The ORDER BY tail after "pin DESC" for each sort option's string resource. */
        internal val orders = mapOf(
            NPFog.d(2133823094) to ", title ASC, sentence ASC, file_name ASC",
            NPFog.d(2133823097) to ", title DESC, sentence DESC, file_name DESC",
            NPFog.d(2133823092) to ", sentence ASC, file_name ASC",
            NPFog.d(2133823095) to ", sentence DESC, file_name DESC",
            NPFog.d(2133823089) to ", created_at DESC, rowid DESC",
            NPFog.d(2133823086) to ", created_at ASC, rowid ASC",
            NPFog.d(2133823091) to ", updated_at DESC, rowid DESC",
            NPFog.d(2133823088) to ", updated_at ASC, rowid ASC",
            NPFog.d(2133823093) to ", opened_at DESC, updated_at DESC",
            NPFog.d(2133823090) to ", opened_at ASC, updated_at ASC",
            NPFog.d(2133823087) to ", characters DESC, bytes DESC",
            NPFog.d(2133823084) to ", characters ASC, bytes ASC",
            NPFog.d(2133823085) to ", bytes DESC, characters DESC",
            NPFog.d(2133823082) to ", bytes ASC, characters ASC"
        )
    }
}
