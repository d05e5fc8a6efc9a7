/*
 * Chooses one SQL query from the stored sort setting, binds the folder id into it and runs it
 * through Room's coroutine executor. A folder id of -1 goes to NotesListLoader before any sort
 * setting is read. Every branch takes the same three steps: acquire a query with one argument
 * slot, bind folderId at index 1, then execute it outside a transaction. The value of the whole
 * `when` is the untyped result of CoroutinesRoom.execute, and one cast at the end turns it into
 * List<Note>.
 */
package app.notes

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import strings.pool.FolderQueryStrings
import np.NPFog

/**
 * Loads one folder's notes in the order named by the stored sort setting. Every branch sorts
 * pinned notes ahead of the rest.
 */
class FolderNotesLoader(private val folderId: Int, private val database: NotesViewModel) {

    /**
     * The cast is unchecked because the query result comes back untyped.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun load(): List<Note> {
        // -1 stands for all notes.
        if (folderId == -1) return NotesListLoader(database).run()
        // Inside this block noteDao and context resolve against the view model, so every branch
        // uses the same DAO. The value of the `when` expression is what load returns.
        return with(database) {
            // The context is needed so the stored setting can be matched against string resources.
            return@with with(context) {
                // The stored sort order selects the query; anything unmatched falls back to pinned-first order
                return@with (when (sortOrder()) {
                    // Ties on title fall through to sentence and then file_name, so notes with
                    // equal titles keep a fixed order.
                    getString(NPFog.d(2133823094)) -> {
                        // The argument count of 1 must match the single ? in the SQL. Because pin
                        // is a Boolean stored as 0 or 1, DESC puts rows with pin 1 before rows
                        // with pin 0.
                        val query = RoomSQLiteQuery.acquire(argumentCount = 1, query =
                                "SELECT * FROM notes WHERE folder_id = ? ORDER BY pin DESC, title ASC, sentence ASC, file_name ASC")
                        // folderId fills the single ? placeholder in the query.
                        val signal = app.statements.QueryArguments.bindInt(query, 1, folderId)
                        // The query does not run in a transaction, and the value from bindInt goes
                        // into the cancellation-signal slot. The last constructor argument differs
                        // from branch to branch, so keep each one with its own query if branches
                        // are moved.
                        CoroutinesRoom.execute(noteDao.db, false, signal, NoteQueryTask(noteDao, query, 18))
                    }
                    // The conditions are checked from top to bottom, and getString runs for each
                    // one until one matches. If two resources held the same text, only the earlier
                    // branch could ever be chosen.
                    getString(NPFog.d(2133823097)) -> {
                        // Every tie-breaker is reversed as well. Within each pin group this gives
                        // the exact reverse of the ascending title order whenever title, sentence
                        // and file_name together are distinct.
                        val query = RoomSQLiteQuery.acquire(argumentCount = 1, query =
                                "SELECT * FROM notes WHERE folder_id = ? ORDER BY pin DESC, title DESC, sentence DESC, file_name DESC")
                        val signal = app.statements.QueryArguments.bindInt(query, 1, folderId)
                        CoroutinesRoom.execute(noteDao.db, false, signal, NoteQueryTask(noteDao, query, 19))
                    }
                    getString(NPFog.d(2133823092)) -> {
                        // Title is ignored here, so the order starts at sentence and file_name
                        // breaks ties.
                        val query = RoomSQLiteQuery.acquire(argumentCount = 1, query =
                                "SELECT * FROM notes WHERE folder_id = ? ORDER BY pin DESC, sentence ASC, file_name ASC")
                        val signal = app.statements.QueryArguments.bindInt(query, 1, folderId)
                        CoroutinesRoom.execute(noteDao.db, false, signal, NoteQueryTask(noteDao, query, 20))
                    }
                    getString(NPFog.d(2133823095)) -> {
                        val query = RoomSQLiteQuery.acquire(argumentCount = 1, query =
                                "SELECT * FROM notes WHERE folder_id = ? ORDER BY pin DESC, sentence DESC, file_name DESC")
                        val signal = app.statements.QueryArguments.bindInt(query, 1, folderId)
                        CoroutinesRoom.execute(noteDao.db, false, signal, NoteQueryTask(noteDao, query, 21))
                    }
                    getString(NPFog.d(2133823089)) -> {
                        // Newest first, with rowid breaking ties. Two notes created at the same
                        // instant with rowid 5 and 7 come out as 7, then 5.
                        val query = RoomSQLiteQuery.acquire(argumentCount = 1, query =
                                "SELECT * FROM notes WHERE folder_id = ? ORDER BY pin DESC, created_at DESC, rowid DESC")
                        val signal = app.statements.QueryArguments.bindInt(query, 1, folderId)
                        CoroutinesRoom.execute(noteDao.db, false, signal, NoteQueryTask(noteDao, query, 23))
                    }
                    getString(NPFog.d(2133823086)) -> {
                        // Oldest first, so the same tie at rowid 5 and 7 comes out as 5, then 7,
                        // the mirror of the branch above.
                        val query = RoomSQLiteQuery.acquire(argumentCount = 1, query =
                                "SELECT * FROM notes WHERE folder_id = ? ORDER BY pin DESC, created_at ASC, rowid ASC")
                        val signal = app.statements.QueryArguments.bindInt(query, 1, folderId)
                        CoroutinesRoom.execute(noteDao.db, false, signal, NoteQueryTask(noteDao, query, 22))
                    }
                    getString(NPFog.d(2133823091)) -> {
                        // If a note's updated_at was only ever set by NoteTimestampInserter, it
                        // equals the note's creation instant in milliseconds, so here the note
                        // sorts by when it was created.
                        val query = RoomSQLiteQuery.acquire(argumentCount = 1, query =
                                "SELECT * FROM notes WHERE folder_id = ? ORDER BY pin DESC, updated_at DESC, rowid DESC")
                        val signal = app.statements.QueryArguments.bindInt(query, 1, folderId)
                        CoroutinesRoom.execute(noteDao.db, false, signal, NoteQueryTask(noteDao, query, 25))
                    }
                    getString(NPFog.d(2133823088)) -> {
                        val query = RoomSQLiteQuery.acquire(argumentCount = 1, query =
                                "SELECT * FROM notes WHERE folder_id = ? ORDER BY pin DESC, updated_at ASC, rowid ASC")
                        val signal = app.statements.QueryArguments.bindInt(query, 1, folderId)
                        CoroutinesRoom.execute(noteDao.db, false, signal, NoteQueryTask(noteDao, query, 24))
                    }
                    getString(NPFog.d(2133823093)) -> {
                        // rowid is not a tie-breaker here, so notes that are equal in both
                        // opened_at and updated_at have no fixed order.
                        val query = RoomSQLiteQuery.acquire(argumentCount = 1, query =
                                "SELECT * FROM notes WHERE folder_id = ? ORDER BY pin DESC, opened_at DESC, updated_at DESC")
                        val signal = app.statements.QueryArguments.bindInt(query, 1, folderId)
                        CoroutinesRoom.execute(noteDao.db, false, signal, NoteQueryTask(noteDao, query, 27))
                    }
                    getString(NPFog.d(2133823090)) -> {
                        val query = RoomSQLiteQuery.acquire(argumentCount = 1, query =
                                "SELECT * FROM notes WHERE folder_id = ? ORDER BY pin DESC, opened_at ASC, updated_at ASC")
                        val signal = app.statements.QueryArguments.bindInt(query, 1, folderId)
                        CoroutinesRoom.execute(noteDao.db, false, signal, NoteQueryTask(noteDao, query, 26))
                    }
                    getString(NPFog.d(2133823087)) -> {
                        // Only this branch takes its SQL from FolderQueryStrings.folderNotesQuery instead of inline text.
                        // It is bound with folderId the same way as the others.
                        val query = RoomSQLiteQuery.acquire(FolderQueryStrings.folderNotesQuery, 1)
                        // The shared string must contain exactly one ? placeholder, because the
                        // argument count is 1 and bindInt fills index 1.
                        val signal = app.statements.QueryArguments.bindInt(query, 1, folderId)
                        CoroutinesRoom.execute(noteDao.db, false, signal, NoteQueryTask(noteDao, query, 29))
                    }
                    getString(NPFog.d(2133823084)) -> {
                        // Fewest characters come first, and bytes decides ties.
                        val query = RoomSQLiteQuery.acquire(argumentCount = 1, query =
                                "SELECT * FROM notes WHERE folder_id = ? ORDER BY pin DESC, characters ASC, bytes ASC")
                        val signal = app.statements.QueryArguments.bindInt(query, 1, folderId)
                        CoroutinesRoom.execute(noteDao.db, false, signal, NoteQueryTask(noteDao, query, 28))
                    }
                    getString(NPFog.d(2133823085)) -> {
                        // Unlike the ascending branch above, bytes is the main key here and
                        // characters only breaks ties, so these two settings are not mirror
                        // images.
                        val query = RoomSQLiteQuery.acquire(argumentCount = 1, query =
                                "SELECT * FROM notes WHERE folder_id = ? ORDER BY pin DESC, bytes DESC, characters DESC")
                        val signal = app.statements.QueryArguments.bindInt(query, 1, folderId)
                        // This branch and the next use NotesQueryCallable rather than
                        // NoteQueryTask.
                        CoroutinesRoom.execute(noteDao.db, false, signal, NotesQueryCallable(noteDao, query, 1))
                    }
                    getString(NPFog.d(2133823082)) -> {
                        // This is the mirror of the branch above: bytes ascending, then characters
                        // ascending.
                        val query = RoomSQLiteQuery.acquire(argumentCount = 1, query =
                                "SELECT * FROM notes WHERE folder_id = ? ORDER BY pin DESC, bytes ASC, characters ASC")
                        val signal = app.statements.QueryArguments.bindInt(query, 1, folderId)
                        CoroutinesRoom.execute(noteDao.db, false, signal, NotesQueryCallable(noteDao, query, 0))
                    }
                    else -> {
                        // The fallback sorts by pin alone, so SQLite leaves the order within the
                        // pinned and unpinned groups undefined.
                        val query = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE folder_id = ? ORDER BY pin DESC", 1)
                        val signal = app.statements.QueryArguments.bindInt(query, 1, folderId)
                        // Any stored value that matches none of the resource strings above ends up
                        // here, including a value that no longer matches a resource.
                        CoroutinesRoom.execute(noteDao.db, false, signal, NoteQueryTask(noteDao, query, 17))
                    }
                }) as List<Note>
            }
        }
    }

}
