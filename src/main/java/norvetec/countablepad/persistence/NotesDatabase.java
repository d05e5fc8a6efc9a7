package norvetec.countablepad.persistence;

import converters.DateConverter;

import app.persistence.dao.NotesStore;

import database.TransactionDatabase;

import app.notes.NoteDao;

public abstract class NotesDatabase extends TransactionDatabase {
    public abstract NotesStore notesDao();
    public abstract NoteDao tagsDao();

    /**
     * volatile, so an instance assigned on one thread is visible to reads on other threads.
     */
    public static volatile NotesDatabase instance;

    public static final DateConverter sharedLock = new DateConverter();
}
