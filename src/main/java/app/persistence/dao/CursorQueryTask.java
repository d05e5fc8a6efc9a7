/*
 * Runs one prepared Room query on the store's database and turns the cursor into the result that
 * kind selects: one FolderEntity or null, one string, a list of FolderEntity rows, or an Integer
 * from the first column. NotesStore builds each task around a freshly acquired query and hands it
 * to CoroutinesRoom.execute, which calls call(). Each branch closes the cursor and releases the
 * query in finally, so a task serves a single call.
 */
package app.persistence.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import norvetec.countablepad.persistence.NotesDatabase_Impl;

import app.converters.DateConverter;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

@SuppressWarnings("unchecked")
public final class CursorQueryTask implements Callable {
  // Selects how the cursor is read.
  public final int kind;

  public final NotesStore store;

  public final RoomSQLiteQuery query;

  public CursorQueryTask(NotesStore notesStore, RoomSQLiteQuery query, int kind) {
    this.kind = kind;
    this.store = notesStore;
    this.query = query;
  }

  @Override
  public final Object call() {
    // NotesStore uses 0 for folderById, 1 for getFolderName, 2 for queryAllFolders, 3 for
    // allFoldersByRowid and 4 for noteCount; any other value also takes the default Integer path.
    switch (this.kind) {
      case 0:
        {
          NotesDatabase_Impl database = store.database;
          RoomSQLiteQuery query = this.query;
          // maybeCopy is false, so the live cursor is read, and the null argument gives this read
          // no cancellation signal.
          Cursor cursor = DBUtil.query(database, query, false, null);
          FolderEntity result;
          try {
            // The lookup by name throws if the result lacks any of these four columns, before any
            // row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_order");
            // Only the first row is read; with no matching row the task returns null.
            result = null;
            if (cursor.moveToFirst()) {
              int id = cursor.getInt(idIndex);
              String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
              // A NULL created_at stays a null Long, so DateConverter receives null rather than 0.
              Long createdAt = null;
              if (!cursor.isNull(createdAtIndex)) {
                createdAt = cursor.getLong(createdAtIndex);
              }
              Date date = DateConverter.fromTimestamp(createdAt);
              int sortOrder = cursor.getInt(sortOrderIndex);
              result = new FolderEntity(id, name, date, sortOrder);
            }
          } finally {
            cursor.close();
            // release hands the query back to Room's pool, so it must not be used again after
            // call() returns.
            query.release();
          }
          return result;
        }
      case 1:
        {
          NotesDatabase_Impl database = store.database;
          RoomSQLiteQuery query = this.query;
          Cursor cursor = DBUtil.query(database, query, false, null);
          try {
            // Null both when no row matches and when the value is NULL, so a caller cannot tell
            // these two cases apart.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
          } finally {
            cursor.close();
            query.release();
          }
        }
      case 2:
        {
          NotesDatabase_Impl database = store.database;
          RoomSQLiteQuery query = this.query;
          Cursor cursor = DBUtil.query(database, query, false, null);
          ArrayList<FolderEntity> list;
          try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              // Columns are read by position, so the result must list rowid, name, created_at and
              // sort_order as columns 0 to 3 in that order.
              int id = cursor.getInt(0);
              String name = cursor.isNull(1) ? null : cursor.getString(1);
              Long createdAt = null;
              if (!cursor.isNull(2)) {
                createdAt = cursor.getLong(2);
              }
              Date date = DateConverter.fromTimestamp(createdAt);
              int sortOrder = cursor.getInt(3);
              list.add(new FolderEntity(id, name, date, sortOrder));
            }
          } finally {
            cursor.close();
            query.release();
          }
          return list;
        }
      case 3:
        {
          NotesDatabase_Impl database = store.database;
          RoomSQLiteQuery query = this.query;
          Cursor cursor = DBUtil.query(database, query, false, null);
          ArrayList<FolderEntity> list;
          try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              int id = cursor.getInt(0);
              String name = cursor.isNull(1) ? null : cursor.getString(1);
              Long createdAt = null;
              if (!cursor.isNull(2)) {
                createdAt = cursor.getLong(2);
              }
              Date date = DateConverter.fromTimestamp(createdAt);
              int sortOrder = cursor.getInt(3);
              list.add(new FolderEntity(id, name, date, sortOrder));
            }
          } finally {
            cursor.close();
            query.release();
          }
          return list;
        }
      default:
        {
          NotesDatabase_Impl database = store.database;
          RoomSQLiteQuery query = this.query;
          Cursor cursor = DBUtil.query(database, query, false, null);
          try {
            // For a COUNT(*) query the first row always exists, so noteCount gets a number, 0 when
            // nothing matches; null arises only for a query with no row or a NULL value.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
          } finally {
            cursor.close();
            query.release();
          }
        }
    }
  }
}
