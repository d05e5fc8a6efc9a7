/*
 * Writes the given note through NoteWriteTask inside a Room transaction and returns the untyped
 * result.
 */
package app.notes

import androidx.room.CoroutinesRoom

class NoteSaver(private val database: NotesViewModel, private val note: Note) {

    suspend fun save(): Any? {
        val dao = database.noteDao
        return CoroutinesRoom.execute(dao.db, true, NoteWriteTask(dao, note, 0))
    }

}
