package app.persistence.dao;

import D1.k_2;

import V4.j;

import java.util.concurrent.Callable;

import y1.o_2;

/**
 * Kind 0 returns the Long that the insert statement yields; the other kinds return j.a.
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
          o_2 database = store.database;
          // This is called before the try, so if it throws, database.j is not reached.
          database.c();
          Long rowId;
          try {
            EntityInsertAdapter adapter = store.insertAdapter;
            FolderEntity entity = this.entity;
            k_2 statement = adapter.a();
            long insertedId;
            try {
              adapter.d(statement, entity);
              insertedId = statement.a();
            } finally {
              // The statement goes back to the adapter before database.n or database.j run, even
              // when binding or executing throws.
              adapter.c(statement);
            }
            rowId = insertedId;
            // Reached only when the insert did not throw.
            database.n();
          } finally {
            database.j();
          }
          return rowId;
        }
      case 1:
        {
          NotesStore store = this.store;
          o_2 database = store.database;
          database.c();
          try {
            store.deleteAdapter.e(this.entity);
            database.n();
          } finally {
            database.j();
          }
          return j.a;
        }
      default:
        {
          NotesStore store = this.store;
          o_2 database = store.database;
          database.c();
          try {
            store.updateAdapter.e(this.entity);
            database.n();
          } finally {
            database.j();
          }
          return j.a;
        }
    }
  }
}
