/*
 * Keeps one Room database, notes.db, per process and exposes its two DAOs; getInstance builds it
 * on the first call behind double-checked locking, and later calls return that same object.
 */
package norvetec.countablepad.persistence;

import android.content.Context;

import androidx.room.Room;

import app.converters.DateConverter;

import app.persistence.dao.NotesStore;

import androidx.room.RoomDatabase;

import app.notes.NoteDao;

public abstract class NotesDatabase extends RoomDatabase {
    public abstract NotesStore listDao();
    public abstract NoteDao noteDao();

    public static volatile NotesDatabase instance;

    public static final DateConverter sharedLock = new DateConverter();

    /**
     * The one database of the process, opened on first use.
     */
    public static NotesDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (sharedLock) {
                // This is rechecked under the lock so that two threads that both passed the first
                // check still build only one database.
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), NotesDatabase.class, "notes.db").build();
                }
            }
        }
        return instance;
    }
}
