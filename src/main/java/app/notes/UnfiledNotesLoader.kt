package app.notes

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import norvetec.countablepad.R
import np.NPFog

/**
 * Loads the notes whose color is the "others" text, first moving every uncolored note into that
 * group.
 */
internal class UnfiledNotesLoader(private val notesDao: NotesViewModel) : suspend ((@ParameterName(name = "it") CoroutineScope) -> List<Note>) {
    override suspend operator fun invoke(s: CoroutineScope): List<Note>  {
        val otherTxt = notesDao.context.getString(R.string.others)
        val noteDao = notesDao.noteDao
        // No arguments: the NULL test needs no bound value, and `color = NULL` would never match
        // in SQL.
        val query = RoomSQLiteQuery.acquire(argumentCount = 0, query =
            "SELECT `notes`.`rowid` AS `rowid`, `notes`.`folder_id` AS `folder_id`, `notes`.`file_name` AS `file_name`, `notes`.`sentence` AS `sentence`, `notes`.`created_at` AS `created_at`, `notes`.`updated_at` AS `updated_at`, `notes`.`opened_at` AS `opened_at`, `notes`.`characters` AS `characters`, `notes`.`paper` AS `paper`, `notes`.`words` AS `words`, `notes`.`sentences` AS `sentences`, `notes`.`paragraphs` AS `paragraphs`, `notes`.`bytes` AS `bytes`, `notes`.`color` AS `color`, `notes`.`selection` AS `selection`, `notes`.`title` AS `title`, `notes`.`pin` AS `pin` FROM notes WHERE color IS NULL")
        val signal = CancellationSignal()
        // Fetched before any note is recolored, so this list holds exactly the notes the loop
        // updates.
        val thisNotesFromDb = CoroutinesRoom.execute(noteDao.db, false, signal, NotesQueryCallable(noteDao, query, 17)) as Iterable<Note>
        // Notes without a color are given the "others" color and saved before listing.
        thisNotesFromDb.forEach {
            // Each note is saved before the listing query runs, so the rows changed here already
            // show up in it.
            it.color = otherTxt
            notesDao.saveNote(it)
        }
        return withContext(Dispatchers.IO) {
            // The stored sort order picks the ORDER BY clause; pinned notes always come first.
            when (notesDao.sortOrder()) {
                // Title orders fall back to sentence, then file name, for notes sharing a title.
                notesDao.context.getString(NPFog.d(2133823094)) -> {
                    queryNotesByColor(notesDao.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, title ASC, sentence ASC, file_name ASC",
                        otherTxt, 3)
                }

                notesDao.context.getString(NPFog.d(2133823097)) -> {
                    queryNotesByColor(notesDao.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, title DESC, sentence DESC, file_name DESC",
                        otherTxt, 4)
                }

                // Sentence orders skip the title and fall back to file name.
                notesDao.context.getString(NPFog.d(2133823092)) -> {
                    queryNotesByColor(notesDao.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, sentence ASC, file_name ASC",
                        otherTxt, 5)
                }

                notesDao.context.getString(NPFog.d(2133823095)) -> {
                    queryNotesByColor(notesDao.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, sentence DESC, file_name DESC",
                        otherTxt, 6)
                }

                // Date orders break ties by rowid in the same direction, so equal timestamps still
                // get a fixed order.
                notesDao.context.getString(NPFog.d(2133823089)) -> {
                    queryNotesByColor(notesDao.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, created_at DESC, rowid DESC",
                        otherTxt, 8)
                }

                notesDao.context.getString(NPFog.d(2133823086)) -> {
                    queryNotesByColor(notesDao.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, created_at ASC, rowid ASC",
                        otherTxt, 7)
                }

                notesDao.context.getString(NPFog.d(2133823091)) -> {
                    queryNotesByColor(notesDao.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, updated_at DESC, rowid DESC",
                        otherTxt, 10)
                }

                notesDao.context.getString(NPFog.d(2133823088)) -> {
                    queryNotesByColor(notesDao.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, updated_at ASC, rowid ASC",
                        otherTxt, 9)
                }

                // Opened-time orders break ties by update time instead of rowid.
                notesDao.context.getString(NPFog.d(2133823093)) -> {
                    queryNotesByColor(notesDao.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, opened_at DESC, updated_at DESC",
                        otherTxt, 12)
                }

                notesDao.context.getString(NPFog.d(2133823090)) -> {
                    queryNotesByColor(notesDao.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, opened_at ASC, updated_at ASC",
                        otherTxt, 11)
                }

                // Size orders use the other size column as the tie-breaker.
                notesDao.context.getString(NPFog.d(2133823087)) -> {
                    queryNotesByColor(notesDao.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, characters DESC, bytes DESC",
                        otherTxt, 14)
                }

                notesDao.context.getString(NPFog.d(2133823084)) -> {
                    queryNotesByColor(notesDao.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, characters ASC, bytes ASC",
                        otherTxt, 13)
                }

                notesDao.context.getString(NPFog.d(2133823085)) -> {
                    queryNotesByColor(notesDao.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, bytes DESC, characters DESC",
                        otherTxt, 16)
                }

                notesDao.context.getString(NPFog.d(2133823082)) -> {
                    queryNotesByColor(notesDao.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, bytes ASC, characters ASC",
                        otherTxt, 15)
                }

                else -> {
                    // Only the pin is ordered here; rows with equal pin come back in whatever
                    // order SQLite picks.
                    queryNotesByColor(notesDao.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC",
                        otherTxt, 2)
                }

            }
        }
    }

}

// Runs a notes query filtered by one color; kind selects how the callable reads the rows.
private suspend fun queryNotesByColor(noteDao: NoteDao, sql: String, color: String?, kind: Int): List<Note> {
    val query = RoomSQLiteQuery.acquire(sql, 1)
    // A null color binds SQL NULL, and `color = NULL` is never true, so the result would then be
    // empty.
    if (color == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, color)
    }
    val signal = CancellationSignal()
    return CoroutinesRoom.execute(noteDao.db, false, signal, NotesQueryCallable(noteDao, query, kind)) as List<Note>
}
