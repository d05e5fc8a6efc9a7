package app.notes2

import android.os.CancellationSignal
import app.notes.NotesQueryCallable
import query.QueryRunner
import query.SqlQuery

/** Returns the count of all notes with the given color in the app database. */
suspend fun countAllNotesByColor(_database: NoteDatabase, _color: String): Int {
  val dao = _database.noteDao!!
  // One bind argument for the single placeholder. Index 1 is the first placeholder, as in SQLite.
  val query = SqlQuery.acquire(1, "SELECT COUNT(*) FROM notes WHERE color = ?")
  query.bindString(1, _color)
  val signal = CancellationSignal()
  val callable = NotesQueryCallable(dao, query, 22)
  return QueryRunner.execute(dao.db, signal, callable)
}
