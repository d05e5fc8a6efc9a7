/*
 * Reads every row of the notes table in ascending rowid order through Room's coroutine executor,
 * as a non-transactional read with a new cancellation signal.
 */
package app.notes

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

class AllNotesLoader(private val database: NotesViewModel) {

    @Suppress("UNCHECKED_CAST")
    suspend fun load(): List<Note> {
        val dao = database.noteDao
        // Each column is aliased to its own name, and the query has no bind arguments.
        val query = RoomSQLiteQuery.acquire(argumentCount = 0, query =
                "SELECT `notes`.`rowid` AS `rowid`, `notes`.`folder_id` AS `folder_id`, `notes`.`file_name` AS `file_name`, `notes`.`sentence` AS `sentence`, `notes`.`created_at` AS `created_at`, `notes`.`updated_at` AS `updated_at`, `notes`.`opened_at` AS `opened_at`, `notes`.`characters` AS `characters`, `notes`.`paper` AS `paper`, `notes`.`words` AS `words`, `notes`.`sentences` AS `sentences`, `notes`.`paragraphs` AS `paragraphs`, `notes`.`bytes` AS `bytes`, `notes`.`color` AS `color`, `notes`.`selection` AS `selection`, `notes`.`title` AS `title`, `notes`.`pin` AS `pin` FROM notes ORDER BY rowid ASC")
        val signal = CancellationSignal()
        // The false argument means no transaction is opened, and the untyped result is cast
        // unchecked to List<Note>.
        return CoroutinesRoom.execute(dao.db, false, signal, NotesQueryCallable(dao, query, 18)) as List<Note>
    }

}
