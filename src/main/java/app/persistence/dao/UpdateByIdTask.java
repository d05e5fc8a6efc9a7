package app.persistence.dao;

import D1.k_2;

import V4.j;

import app.notes.NoteDao;

import java.util.concurrent.Callable;

import y1.o_2;
import y1.r_2;

/**
 * Runs a two-parameter statement: position 1 takes the id and position 2 the sortOrder. Kind 0
 * needs a NotesStore as owner, and any other kind a NoteDao.
 */
@SuppressWarnings("unchecked")
public final class UpdateByIdTask implements Callable {
  // Selects which owner and statement the task runs.
  public final int kind;

  public final int id;

  public final int sortOrder;

  public final Object owner;

  /**
   * Argument order is (owner, id, sortOrder, kind). Swapping id and sortOrder still compiles but
   * binds them the wrong way round.
   */
  public UpdateByIdTask(Object owner, int id, int sortOrder, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.id = id;
    this.sortOrder = sortOrder;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        {
          NotesStore store = (NotesStore) this.owner;
          r_2 statement = store.clearRowsStatement;
          o_2 database = store.database;
          k_2 boundStatement = statement.a();
          boundStatement.l(1, id);
          boundStatement.l(2, this.sortOrder);
          try {
            database.c();
            try {
              boundStatement.c();
              database.n();
            } finally {
              database.j();
            }
          } finally {
            statement.c(boundStatement);
          }
          return j.a;
        }
      default:
        {
          NoteDao noteDao = (NoteDao) this.owner;
          r_2 statement = noteDao.updateByIdStatement;
          o_2 database = noteDao.database;
          k_2 boundStatement = statement.a();
          boundStatement.l(1, id);
          boundStatement.l(2, this.sortOrder);
          try {
            database.c();
            try {
              boundStatement.c();
              database.n();
            } finally {
              database.j();
            }
          } finally {
            statement.c(boundStatement);
          }
          return j.a;
        }
    }
  }
}
