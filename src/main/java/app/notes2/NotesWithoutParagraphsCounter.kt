package app.notes2

import android.os.CancellationSignal
import app.notes.NotesQueryCallable

class NotesWithoutParagraphsCounter(private val database: NotesViewModel) {

    suspend fun count(): Any? {
        val dao = database.db
        // Counts notes that have words but no paragraphs. Notes with zero words are not counted.
        val query = y1.p_2.d(0, "SELECT COUNT(*) FROM notes WHERE 0 < words AND 0 == paragraphs")
        val signal = CancellationSignal()
        return y1.d_2.b(dao.roomDatabase, signal, NotesQueryCallable(dao, query, 19))
    }

}
