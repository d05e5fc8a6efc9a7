/*
 * Runs the note lookups, saves, deletes and list loads for the note tasks and loaders, each on the
 * IO dispatcher. Writes go through CoroutinesRoom.execute on the DAO's database, with true so that
 * Room runs them in a transaction.
 */
package app.notes

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager
import androidx.room.CoroutinesRoom
import app.persistence.dao.DeleteByIdTask
import norvetec.countablepad.R
import norvetec.countablepad.persistence.NotesDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotesViewModel(val context: Context) : ViewModel() {

    /**
     * The DAO is taken from the database instance once, when the view model is constructed.
     */
    val noteDao: NoteDao = NotesDatabase.getInstance(context).noteDao()

    suspend fun getNoteById(rowId: Int): Note? = withContext(Dispatchers.IO) {
        // The query object is invoked with the IO coroutine scope and yields null when no row
        // matches.
        NoteByRowIdQuery(this@NotesViewModel, rowId)(this)
    }

    suspend fun saveNote(note: Note) {
        withContext(Dispatchers.IO) {
            CoroutinesRoom.execute(noteDao.db, true, NoteWriteTask(noteDao, note, 2))
        }
    }

    suspend fun fetchAllNotes() = withContext(Dispatchers.IO) {
        NotesListLoader(this@NotesViewModel).run()
    }

    suspend fun deleteNoteById(noteId: Int) {
        withContext(Dispatchers.IO) {
            CoroutinesRoom.execute(noteDao.db, true, DeleteByIdTask(noteId, 2, noteDao))
        }
    }

    /**
     * Deletion uses the same write task as saveNote and differs only in the mode argument, 1 here
     * instead of 2.
     */
    suspend fun delete(note: Note) {
        withContext(Dispatchers.IO) {
            CoroutinesRoom.execute(noteDao.db, true, NoteWriteTask(noteDao, note, 1))
        }
    }

    /**
     * The stored sort order of the note lists; the loaders match it against the sort options.
     */
    fun sortOrder(): String? = PreferenceManager.getDefaultSharedPreferences(context)
        .getString(context.getString(R.string.sort_selector_key), context.getString(R.string.sort_key_date_desc))
}
