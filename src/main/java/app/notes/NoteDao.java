/*
 * Builds, once per database, the note adapters and shared statements that the note tasks use, and
 * gives them the database under two names. Tasks such as NoteWriteTask open a transaction on db
 * and call the adapters inside it.
 */
package app.notes;

import app.converters.DateConverter;

import app.persistence.dao.EntityDeleteAdapter;
import app.persistence.dao.EntityInsertAdapter;
import app.persistence.dao.EntityUpdateAdapter;

import app.statements.SharedStatement;

import norvetec.countablepad.persistence.NotesDatabase_Impl;

/**
 * Holds one database together with the note-row adapters and statements built on it.
 */
public final class NoteDao {

    public final NotesDatabase_Impl db;

    // The generated queries read the database as _db.
    public final NotesDatabase_Impl _db;

    public final DateConverter converters = new DateConverter();

    public final EntityInsertAdapter insertAdapter;

    public final EntityDeleteAdapter deleteAdapter;

    public final EntityUpdateAdapter updateAdapter;

    public final SharedStatement deleteByIdStatement;

    public final SharedStatement updateByIdStatement;

    public NoteDao(NotesDatabase_Impl db) {
        this.db = db;
        this._db = db;
        // Any kind but 0 selects the notes table and Note.
        this.insertAdapter = new EntityInsertAdapter(this, db, 1);
        this.deleteAdapter = new EntityDeleteAdapter(db, 1);
        this.updateAdapter = new EntityUpdateAdapter(this, db, 1);
        this.deleteByIdStatement = new SharedStatement(db, 14);
        this.updateByIdStatement = new SharedStatement(db, 15);
    }

    /**
     * Gives every note of one color another color.
     */
    public void updateNoteColors(String to, String from) {
        // Blocks the calling thread. Arguments bind in the order of the placeholders, so
        // updateNoteColors("Blue", "Red") turns every note stored as "Red" into "Blue". A null
        // from matches no row, since color = NULL is never true.
        db.getOpenHelper().getWritableDatabase().execSQL("UPDATE notes SET color = ? WHERE color = ?", new Object[]{to, from});
    }
}
