/*
 * Looks up one note by its SQLite rowid as a suspend function, running a bound Room query on the
 * note DAO's database outside a transaction.
 */
package app.notes

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.statements.QueryArguments
import kotlinx.coroutines.CoroutineScope

internal class NoteByRowIdQuery(private val viewModel: NotesViewModel, private val rowId:Int) : suspend ((@ParameterName(name = "it") CoroutineScope) -> Note?) {
    override suspend operator fun invoke(s:CoroutineScope): Note? {
      val noteDao = viewModel.noteDao
      // The argument count 1 matches the single placeholder, which bindInt fills at index 1 since
      // SQLite parameters are 1-based.
      val query = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE rowid = ?", 1)
      val signal = QueryArguments.bindInt(query, 1, rowId)
      return   CoroutinesRoom.execute(noteDao.db, false, signal, NoteQueryTask(noteDao, query, 0)) as Note?
    }
}
