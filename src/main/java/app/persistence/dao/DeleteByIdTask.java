package app.persistence.dao;

import D1.k_2;

import V4.j;

import app.notes.NoteDao;

import java.util.concurrent.Callable;

import y1.o_2;
import y1.r_2;

/**
 * Runs a one-parameter statement for an id. Kinds 0 and 1 need a NotesStore as owner, and any
 * other kind needs a NoteDao; a mismatch fails the cast in call().
 */
@SuppressWarnings("unchecked")
public final class DeleteByIdTask implements Callable {
  // Selects which owner and statement the task runs.
  public final int kind;

  public final int id;

  public final Object owner;

  /**
   * Argument order is (id, kind, owner), unlike UpdateByIdTask.
   */
  public DeleteByIdTask(int id, int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
    this.id = id;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        {
          NotesStore store = (NotesStore) this.owner;
          r_2 statement = store.clearListsStatement;
          o_2 database = store.database;
          k_2 boundStatement = statement.a();
          boundStatement.l(1, id);
          // The outer finally hands the bound statement back through statement.c even if a
          // database call throws. database.j runs whether or not the statement succeeds.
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
      case 1:
        {
          NotesStore store = (NotesStore) this.owner;
          r_2 statement = store.clearNotesStatement;
          o_2 database = store.database;
          k_2 boundStatement = statement.a();
          boundStatement.l(1, id);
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
          r_2 statement = noteDao.deleteByIdStatement;
          o_2 database = noteDao.database;
          k_2 boundStatement = statement.a();
          boundStatement.l(1, id);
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
