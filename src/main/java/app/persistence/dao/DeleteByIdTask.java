/*
 * Runs one shared single-parameter write statement inside a transaction, taking the statement and
 * the database from the owner: kinds 0 and 1 read them from a NotesStore, and any other kind reads
 * them from a NoteDao. The rowid from the constructor is bound as the only parameter, and Unit is
 * returned so the task fits Kotlin suspend callers through CoroutinesRoom.execute.
 */
package app.persistence.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import app.notes.NoteDao;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class DeleteByIdTask implements Callable {
  // Selects which owner and statement the task runs.
  public final int kind;

  public final int id;

  public final Object owner;

  /**
   * Argument order is (id, kind, owner), unlike UpdateByIdTask, which puts owner first.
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
          // The cast throws ClassCastException if kind 0 or 1 is paired with an owner that is not
          // a NotesStore.
          NotesStore store = (NotesStore) this.owner;
          SharedSQLiteStatement statement = store.deleteFolderStatement;
          RoomDatabase database = store.database;
          SupportSQLiteStatement boundStatement = statement.acquire();
          // The int id widens to long; position 1 is the statement's only placeholder.
          boundStatement.bindLong(1, id);
          // The outer finally hands the bound statement back through statement.release even if a
          // database call throws. endTransaction runs whether or not the statement succeeds.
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
      case 1:
        {
          NotesStore store = (NotesStore) this.owner;
          // Same transaction pattern as kind 0; only the statement differs, the one
          // NotesStore.moveNotesOutOfFolder selects.
          SharedSQLiteStatement statement = store.moveNotesOutStatement;
          RoomDatabase database = store.database;
          SupportSQLiteStatement boundStatement = statement.acquire();
          boundStatement.bindLong(1, id);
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
          // Any kind other than 0 and 1 needs a NoteDao owner and runs its deleteByIdStatement on
          // its db.
          NoteDao noteDao = (NoteDao) this.owner;
          SharedSQLiteStatement statement = noteDao.deleteByIdStatement;
          RoomDatabase database = noteDao.db;
          SupportSQLiteStatement boundStatement = statement.acquire();
          boundStatement.bindLong(1, id);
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
