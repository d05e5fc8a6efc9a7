package app.notes2

import app.notes.Note
import app.notes.NoteQueryTask
import b2.a_2
import r5.y_2
import y1.d_2
import y1.p_2

internal class NoteByRowIdQuery(private val dao: NotesViewModel, private val rowId:Int) : suspend ((@ParameterName(name = "it") y_2) -> Note?) {
    override suspend operator fun invoke(s:y_2): Note? {
      val noteDao = dao.noteDao
      // Returns the whole row for rowId, or null when no note has that rowid.
      val query = p_2.d(1, "SELECT * FROM notes WHERE rowid = ?")
      val signal = a_2.d(query, 1, rowId)
      return   d_2.b(noteDao.db, signal, NoteQueryTask(noteDao, query, 0)) as Note?
    }
}
