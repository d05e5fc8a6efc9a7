/*
 * Builds the list-row adapters and the shared statements once per database, then exposes each
 * folder read or write as a call to CoroutinesRoom.execute with a Callable task. Reads pass a
 * CursorQueryTask kind and run outside a transaction. Writes pass a WriteTask, DeleteByIdTask or
 * UpdateByIdTask and ask Room for a transaction. The tasks read this object's fields only when
 * they run.
 */
package app.persistence.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.converters.DateConverter;

import app.statements.SharedStatement;

import app.statements.QueryArguments;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import norvetec.countablepad.persistence.NotesDatabase_Impl;

/**
 * Holds one database together with the list-row adapters and statements built on it. Its queries
 * are suspend functions to Kotlin callers.
 */
@SuppressWarnings("unchecked")
public final class NotesStore {

    public final NotesDatabase_Impl database;

    /**
     * Field initializers run before the constructor body, so converters exists before this store
     * is handed to the adapters that read it during bind.
     */
    public final DateConverter converters = new DateConverter();

    public final EntityInsertAdapter insertAdapter;

    public final EntityDeleteAdapter deleteAdapter;

    public final EntityUpdateAdapter updateAdapter;

    public final SharedStatement deleteFolderStatement;

    public final SharedStatement moveNotesOutStatement;

    public final SharedStatement folderPositionStatement;

    public NotesStore(NotesDatabase_Impl db) {
        this.database = db;
        // Kind 0 selects the lists table in each adapter; the insert and update adapters keep this
        // store as their owner and cast it back in bind.
        this.insertAdapter = new EntityInsertAdapter(this, db, 0);
        this.deleteAdapter = new EntityDeleteAdapter(db, 0);
        this.updateAdapter = new EntityUpdateAdapter(this, db, 0);
        // deleteFolderStatement serves DeleteByIdTask kind 0, moveNotesOutStatement serves kind 1,
        // and folderPositionStatement serves UpdateByIdTask kind 0.
        this.deleteFolderStatement = new SharedStatement(db, 11);
        this.moveNotesOutStatement = new SharedStatement(db, 12);
        this.folderPositionStatement = new SharedStatement(db, 13);
    }

    /** All folders by sort order, then creation time, then rowid. */
    public Object queryAllFolders(Continuation<? super List<FolderEntity>> continuation) {
        // The second argument to acquire is the count of ? placeholders, here 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lists ORDER BY sort_order ASC, created_at ASC, rowid ASC", 0);
        // false keeps this read out of a transaction; the task itself closes its cursor and
        // releases the query.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new CursorQueryTask(this, query, 2), continuation);
    }

    public Object allFoldersByRowid(Continuation<? super List<FolderEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lists ORDER BY rowid ASC", 0);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new CursorQueryTask(this, query, 3), continuation);
    }

    public Object folderById(int id, Continuation<? super FolderEntity> continuation) {
        // One placeholder for the id; kind 0 yields null when no folder has that rowid.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lists WHERE rowid = ?", 1);
        return CoroutinesRoom.execute(database, false, QueryArguments.bindInt(query, 1, id), new CursorQueryTask(this, query, 0), continuation);
    }

    public Object getFolderName(int id, Continuation<? super String> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT name FROM lists WHERE rowid = ?", 1);
        // Kind 1 yields null both for a missing folder and for a NULL name.
        return CoroutinesRoom.execute(database, false, QueryArguments.bindInt(query, 1, id), new CursorQueryTask(this, query, 1), continuation);
    }

    /** The number of notes in one folder; 0 counts the notes in no folder. */
    public Object noteCount(int folderId, Continuation<? super Integer> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM notes WHERE folder_id = ?", 1);
        // COUNT(*) always returns one row, so kind 4 yields an Integer here, never null.
        return CoroutinesRoom.execute(database, false, QueryArguments.bindInt(query, 1, folderId), new CursorQueryTask(this, query, 4), continuation);
    }

    /** Returns the new rowid; a folder id of 0 lets SQLite pick it. */
    public Object insertFolder(FolderEntity folder, Continuation<? super Long> continuation) {
        // true runs the task in a transaction; the insert goes through insertAdapter, so an id
        // already in use aborts with an exception.
        return CoroutinesRoom.execute(database, true, new WriteTask(this, folder, 0), continuation);
    }

    public Object deleteFolder(FolderEntity folder, Continuation<? super Unit> continuation) {
        // Only folder.id selects the row to delete; the other fields are not read.
        return CoroutinesRoom.execute(database, true, new WriteTask(this, folder, 1), continuation);
    }

    public Object updateFolder(FolderEntity folder, Continuation<? super Unit> continuation) {
        // Every column is overwritten from the entity, and the row is matched by its id.
        return CoroutinesRoom.execute(database, true, new WriteTask(this, folder, 2), continuation);
    }

    /** Deletes the folder row. */
    public Object deleteFolderById(int id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteByIdTask(id, 0, this), continuation);
    }

    /** Moves the folder's notes out to no folder (0). */
    public Object moveNotesOutOfFolder(int id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteByIdTask(id, 1, this), continuation);
    }

    /**
     * Runs UpdateByIdTask kind 0, whose owner must be this store so the task can reach
     * folderPositionStatement and database.
     */
    public Object updateFolderPosition(int id, int position, Continuation<? super Unit> continuation) {
        // The statement takes the new position first and the rowid second.
        return CoroutinesRoom.execute(database, true, new UpdateByIdTask(this, position, id, 0), continuation);
    }
}
