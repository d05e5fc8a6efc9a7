/*
 * Runs one note insert, delete or update as a Room transaction, and returns the new row id for an
 * insert and Unit otherwise.
 */
package app.notes;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The Note twin of WriteTask: kind 0 inserts and returns the new rowid as a Long, 1 deletes and any
 * other kind updates; each runs in one transaction.
 */
public final class NoteWriteTask implements Callable<Object> {
    public final int kind;

    public final NoteDao dao;

    public final Note note;

    public NoteWriteTask(NoteDao dao, Note note, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.note = note;
    }

    @Override
    public Object call() {
        RoomDatabase database = dao.db;
        database.beginTransaction();
        try {
            // Delete and update return this Unit, since only the insert has a value to give.
            Object result = Unit.INSTANCE;
            if (kind == 0) {
                result = dao.insertAdapter.insertAndReturnId(note);
            } else if (kind == 1) {
                dao.deleteAdapter.handle(note);
            } else {
                dao.updateAdapter.handle(note);
            }
            // Reached only if the write did not throw; endTransaction in finally then commits, and
            // without this call it rolls the write back.
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
