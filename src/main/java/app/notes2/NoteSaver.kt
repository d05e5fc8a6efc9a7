package app.notes2

import app.notes.Note
import app.notes.NoteInsertCallable

class NoteSaver(private val database: NotesViewModel, private val note: Note) {

    suspend fun save(): Any? {
        val dao = database.db
        // This uses the same insert callable as a new note but leaves the note's timestamps
        // untouched.
        return y1.d_2.c(dao.roomDatabase, NoteInsertCallable(dao, note, 0))
    }

}
