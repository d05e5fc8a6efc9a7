/*
 * Gives every note with a NULL colour the "others" text as its colour, then lists all notes with
 * that colour in the stored sort order. The first phase loads the NULL-colour notes and saves each
 * one through the view model, so the listing query, run afterwards on an IO thread, sees them.
 * Each sort setting picks one fixed SQL string and callable kind through queryNotesByColor. The
 * ORDER BY tails are the same as NotesListLoader.orders for the same keys, so a change to one
 * needs the same change to the other.
 */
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
internal class OtherColorNotesLoader(private val viewModel: NotesViewModel) : suspend ((@ParameterName(name = "it") CoroutineScope) -> List<Note>) {
    override suspend operator fun invoke(s: CoroutineScope): List<Note>  {
        // Matching is on the exact current text of R.string.others, so a note stored earlier with
        // another text for that resource is neither recoloured nor listed.
        val othersColor = viewModel.context.getString(R.string.others)
        val noteDao = viewModel.noteDao
        // No arguments: the NULL test needs no bound value, and `color = NULL` would never match
        // in SQL.
        val query = RoomSQLiteQuery.acquire(argumentCount = 0, query =
            "SELECT `notes`.`rowid` AS `rowid`, `notes`.`folder_id` AS `folder_id`, `notes`.`file_name` AS `file_name`, `notes`.`sentence` AS `sentence`, `notes`.`created_at` AS `created_at`, `notes`.`updated_at` AS `updated_at`, `notes`.`opened_at` AS `opened_at`, `notes`.`characters` AS `characters`, `notes`.`paper` AS `paper`, `notes`.`words` AS `words`, `notes`.`sentences` AS `sentences`, `notes`.`paragraphs` AS `paragraphs`, `notes`.`bytes` AS `bytes`, `notes`.`color` AS `color`, `notes`.`selection` AS `selection`, `notes`.`title` AS `title`, `notes`.`pin` AS `pin` FROM notes WHERE color IS NULL")
        val signal = CancellationSignal()
        // Fetched before any note is recolored, so this list holds exactly the notes the loop
        // updates.
        val uncoloredNotes = CoroutinesRoom.execute(noteDao.db, false, signal, NotesQueryCallable(noteDao, query, 17)) as Iterable<Note>
        // Notes without a color are given the "others" color and saved before listing.
        uncoloredNotes.forEach {
            // Each note is saved before the listing query runs, so the rows changed here already
            // show up in it.
            it.color = othersColor
            // A NULL-colour note becomes an "others" note here and is then picked up by the color
            // = ? query; with no NULL-colour notes the loop does nothing and only the listing
            // runs.
            viewModel.saveNote(it)
        }
        // Only the listing is wrapped in Dispatchers.IO here; the load and the saves above are
        // called in the caller's context.
        return withContext(Dispatchers.IO) {
            // The stored sort order picks the ORDER BY clause; pinned notes always come first.
            when (viewModel.sortOrder()) {
                // Title orders fall back to sentence, then file name, for notes sharing a title.
                viewModel.context.getString(NPFog.d(2133823094)) -> {
                    // With unpinned titles "b" and "a" and a pinned note titled "z", the order is
                    // "z", "a", "b", since pin DESC comes before the title.
                    queryNotesByColor(viewModel.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, title ASC, sentence ASC, file_name ASC",
                        othersColor, 3)
                }

                // The same columns reversed, so unpinned "b" now comes before "a"; the pinned note
                // still leads.
                viewModel.context.getString(NPFog.d(2133823097)) -> {
                    queryNotesByColor(viewModel.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, title DESC, sentence DESC, file_name DESC",
                        othersColor, 4)
                }

                // Sentence orders skip the title and fall back to file name.
                viewModel.context.getString(NPFog.d(2133823092)) -> {
                    // Two notes with the same sentence fall back to file_name; notes with equal
                    // sentence and file_name have no set order.
                    queryNotesByColor(viewModel.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, sentence ASC, file_name ASC",
                        othersColor, 5)
                }

                viewModel.context.getString(NPFog.d(2133823095)) -> {
                    queryNotesByColor(viewModel.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, sentence DESC, file_name DESC",
                        othersColor, 6)
                }

                // Date orders break ties by rowid in the same direction, so equal timestamps still
                // get a fixed order.
                viewModel.context.getString(NPFog.d(2133823089)) -> {
                    // DESC puts the most recently created unpinned note right after the pinned
                    // ones.
                    queryNotesByColor(viewModel.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, created_at DESC, rowid DESC",
                        othersColor, 8)
                }

                // ASC is the reverse: the oldest created note comes first, and on equal times the
                // lower rowid comes first.
                viewModel.context.getString(NPFog.d(2133823086)) -> {
                    queryNotesByColor(viewModel.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, created_at ASC, rowid ASC",
                        othersColor, 7)
                }

                // Last updated first; equal update times put the higher rowid first.
                viewModel.context.getString(NPFog.d(2133823091)) -> {
                    queryNotesByColor(viewModel.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, updated_at DESC, rowid DESC",
                        othersColor, 10)
                }

                viewModel.context.getString(NPFog.d(2133823088)) -> {
                    queryNotesByColor(viewModel.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, updated_at ASC, rowid ASC",
                        othersColor, 9)
                }

                // Opened-time orders break ties by update time instead of rowid.
                viewModel.context.getString(NPFog.d(2133823093)) -> {
                    // Most recently opened first; notes opened at the same time go by latest
                    // update, and rowid is not used.
                    queryNotesByColor(viewModel.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, opened_at DESC, updated_at DESC",
                        othersColor, 12)
                }

                viewModel.context.getString(NPFog.d(2133823090)) -> {
                    queryNotesByColor(viewModel.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, opened_at ASC, updated_at ASC",
                        othersColor, 11)
                }

                // Size orders use the other size column as the tie-breaker.
                viewModel.context.getString(NPFog.d(2133823087)) -> {
                    // Most characters first, then most bytes among notes with equal character
                    // counts.
                    queryNotesByColor(viewModel.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, characters DESC, bytes DESC",
                        othersColor, 14)
                }

                viewModel.context.getString(NPFog.d(2133823084)) -> {
                    queryNotesByColor(viewModel.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, characters ASC, bytes ASC",
                        othersColor, 13)
                }

                // A note of 20 bytes comes before one of 10; two notes of 10 bytes go by
                // characters, most first.
                viewModel.context.getString(NPFog.d(2133823085)) -> {
                    queryNotesByColor(viewModel.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, bytes DESC, characters DESC",
                        othersColor, 16)
                }

                viewModel.context.getString(NPFog.d(2133823082)) -> {
                    queryNotesByColor(viewModel.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC, bytes ASC, characters ASC",
                        othersColor, 15)
                }

                else -> {
                    // Only the pin is ordered here; rows with equal pin come back in whatever
                    // order SQLite picks.
                    queryNotesByColor(viewModel.noteDao,
                        "SELECT * FROM notes WHERE color = ? ORDER BY pin DESC",
                        othersColor, 2)
                }

            }
        }
    }

}

// Runs a notes query filtered by one color; kind selects how the callable reads the rows.
private suspend fun queryNotesByColor(noteDao: NoteDao, sql: String, color: String?, kind: Int): List<Note> {
    // Every SQL string passed in from this file has exactly one ?, which matches the argument
    // count of 1.
    val query = RoomSQLiteQuery.acquire(sql, 1)
    // A null color binds SQL NULL, and `color = NULL` is never true, so the result would then be
    // empty.
    if (color == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, color)
    }
    val signal = CancellationSignal()
    // The callable's result is cast to List<Note>; a result of another type throws
    // ClassCastException.
    return CoroutinesRoom.execute(noteDao.db, false, signal, NotesQueryCallable(noteDao, query, kind)) as List<Note>
}
