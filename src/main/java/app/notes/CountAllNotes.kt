/*
 * Counts every note row with one Room query, whatever the note's folder or colour.
 */
package app.notes

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

/** Returns the count of all notes in the app database. */
suspend fun countAllNotes(viewModel: NotesViewModel): Int {
  val dao = viewModel.noteDao
  // No bind arguments. The cancellation signal is created here and never cancelled by this
  // function.
  val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM notes", 0)
  val signal = CancellationSignal()
  val callable = NotesQueryCallable(dao, query, 21)
  // false runs the query outside a transaction; the callable's result is cast to Int.
  return CoroutinesRoom.execute(dao.db, false, signal, callable) as Int
}
