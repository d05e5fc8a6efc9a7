package app.notes2

import app.notes.NoteQueryTask
import b2.a_2
import r5.y_2
import y1.d_2
import y1.p_2

internal class NoteFolderIdLookup(private val dao: NotesViewModel, private val rowId:Int) : suspend ((@ParameterName(name = "it") y_2) -> Int) {
    override suspend operator fun invoke(s:y_2): Int {
        val noteDao = dao.noteDao
        // rowid is unique per row, so at most one folder id comes back; rowId fills placeholder 1.
        val query = p_2.d(1, "SELECT folder_id FROM notes WHERE rowid = ?")
        val signal = a_2.d(query, 1, rowId)
        val folderId = d_2.b(noteDao.db, signal, NoteQueryTask(noteDao, query, 1)) as Int?
        // A missing note or folder id falls back to 0.
        return folderId ?: 0
    }
}
