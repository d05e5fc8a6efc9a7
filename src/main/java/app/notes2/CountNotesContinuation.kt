package app.notes2

import android.os.CancellationSignal
import app.notes.NotesQueryCallable
import query.QueryRunner
import query.SqlQuery

/** Returns the count of all notes in the app database. */
suspend fun countAllNotes(_database: NoteDatabase): Int {
  val dao = _database.noteDao!!
  // No bind arguments. The cancellation signal is created here and never cancelled by this
  // function.
  val query = SqlQuery.acquire(0, "SELECT COUNT(*) FROM notes")
  val signal = CancellationSignal()
  val callable = NotesQueryCallable(dao, query, 21)
  return QueryRunner.execute(dao.db, signal, callable)
}
