package app.persistence.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import app.notes.NoteDao;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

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
          SharedSQLiteStatement statement = store.clearRowsStatement;
          RoomDatabase database = store.database;
          SupportSQLiteStatement boundStatement = statement.acquire();
          boundStatement.bindLong(1, id);
          boundStatement.bindLong(2, this.sortOrder);
          try {
            database.beginTransaction();
            try {
              boundStatement.executeUpdateDelete();
              database.setTransactionSuccessful();
            } finally {
              database.endTransaction();
            }
          } finally {
            statement.release(boundStatement);
          }
          return Unit.INSTANCE;
        }
      default:
        {
          NoteDao noteDao = (NoteDao) this.owner;
          SharedSQLiteStatement statement = noteDao.updateByIdStatement;
          RoomDatabase database = noteDao.db;
          SupportSQLiteStatement boundStatement = statement.acquire();
          boundStatement.bindLong(1, id);
          boundStatement.bindLong(2, this.sortOrder);
          try {
            database.beginTransaction();
            try {
              boundStatement.executeUpdateDelete();
              database.setTransactionSuccessful();
            } finally {
              database.endTransaction();
            }
          } finally {
            statement.release(boundStatement);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
