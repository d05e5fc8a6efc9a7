/*
 * Counts the notes whose colour column equals a given text, using one bound Room query.
 */
package app.notes

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

/** Returns the count of all notes with the given color in the app database. */
suspend fun countAllNotesByColor(viewModel: NotesViewModel, color: String): Int {
  val dao = viewModel.noteDao
  // One bind argument for the single placeholder. Index 1 is the first placeholder, as in SQLite.
  val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM notes WHERE color = ?", 1)
  // Matching is exact, so notes with a NULL colour are never counted and "red" misses "Red".
  query.bindString(1, color)
  val signal = CancellationSignal()
  val callable = NotesQueryCallable(dao, query, 22)
  return CoroutinesRoom.execute(dao.db, false, signal, callable) as Int
}
