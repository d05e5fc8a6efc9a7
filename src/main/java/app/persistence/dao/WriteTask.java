package app.persistence.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

/**
 * Kind 0 returns the Long that the insert statement yields; the other kinds return Unit.
 */
@SuppressWarnings("unchecked")
public final class WriteTask implements Callable {
  // 0 inserts, 1 deletes, any other value updates.
  public final int kind;

  public final NotesStore store;

  public final FolderEntity entity;

  public WriteTask(NotesStore notesStore, FolderEntity entity, int kind) {
    this.kind = kind;
    this.store = notesStore;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        {
          NotesStore store = this.store;
          RoomDatabase database = store.database;
          // This is called before the try, so if it throws, endTransaction is not reached.
          database.beginTransaction();
          Long rowId;
          try {
            EntityInsertAdapter adapter = store.insertAdapter;
            FolderEntity entity = this.entity;
            SupportSQLiteStatement statement = adapter.acquire();
            long insertedId;
            try {
              adapter.bind(statement, entity);
              insertedId = statement.executeInsert();
            } finally {
              // The statement goes back to the adapter before setTransactionSuccessful or endTransaction run, even
              // when binding or executing throws.
              adapter.release(statement);
            }
            rowId = insertedId;
            // Reached only when the insert did not throw.
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
          return rowId;
        }
      case 1:
        {
          NotesStore store = this.store;
          RoomDatabase database = store.database;
          database.beginTransaction();
          try {
            store.deleteAdapter.handle(this.entity);
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
          return Unit.INSTANCE;
        }
      default:
        {
          NotesStore store = this.store;
          RoomDatabase database = store.database;
          database.beginTransaction();
          try {
            store.updateAdapter.handle(this.entity);
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
          return Unit.INSTANCE;
        }
    }
  }
}
