package app.persistence.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import app.notes.NoteDao;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Runs a two-parameter statement: position 1 takes the value and position 2 the rowId. Kind 0
 * needs a NotesStore as owner, and any other kind a NoteDao.
 */
@SuppressWarnings("unchecked")
public final class UpdateByIdTask implements Callable {
  // Selects which owner and statement the task runs.
  public final int kind;

  public final int value;

  public final int rowId;

  public final Object owner;

  /**
   * Argument order is (owner, value, rowId, kind). Swapping value and rowId still compiles but
   * binds them the wrong way round.
   */
  public UpdateByIdTask(Object owner, int value, int rowId, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.value = value;
    this.rowId = rowId;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        {
          NotesStore store = (NotesStore) this.owner;
          SharedSQLiteStatement statement = store.folderPositionStatement;
          RoomDatabase database = store.database;
          SupportSQLiteStatement boundStatement = statement.acquire();
          boundStatement.bindLong(1, value);
          boundStatement.bindLong(2, this.rowId);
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
          boundStatement.bindLong(1, value);
          boundStatement.bindLong(2, this.rowId);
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
