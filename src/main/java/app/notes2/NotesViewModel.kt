package app.notes2

import android.content.Context
import androidx.lifecycle.ViewModel
import app.notes.Note
import app.notes.NoteDao
import app.notes.NoteWriteTask
import norvetec.countablepad.persistence.NotesDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotesViewModel(val context: Context) : ViewModel() {

    /**
     * Resolved once at construction, so every task shares this one DAO.
     */
    val noteDao: NoteDao = NotesDatabase.getInstance(context).tagsDao()

    /**
     * Runs on IO; callers must handle a null result.
     */
    suspend fun getNoteById(rowId: Int): Note? = withContext(Dispatchers.IO) {
        queryNoteById(this@NotesViewModel, rowId)
    }

    /**
     * Every task saves through here, so all note writes happen on IO.
     */
    suspend fun saveNote(note: Note) {
        withContext(Dispatchers.IO) {
            y1.d_2.c(noteDao.db, NoteWriteTask(noteDao, note, 2))
        }
    }

    suspend fun fetchAllNotes() = withContext(Dispatchers.IO) {
        queryAllNotes()
    }

    suspend fun deleteNoteById(noteId: Int) {
        withContext(Dispatchers.IO) {
            deleteNoteRow(this@NotesViewModel, noteId)
        }
    }
}
