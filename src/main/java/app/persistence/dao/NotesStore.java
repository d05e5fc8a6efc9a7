package app.persistence.dao;

import app.converters.DateConverter;

import app.statements.SharedStatement;

import norvetec.countablepad.persistence.NotesDatabase_Impl;

/**
 * Holds one database together with the list-row adapters and statements built on it.
 */
public final class NotesStore {

    public final NotesDatabase_Impl database;

    public final DateConverter converters = new DateConverter();

    public final EntityInsertAdapter insertAdapter;

    public final EntityDeleteAdapter deleteAdapter;

    public final EntityUpdateAdapter updateAdapter;

    public final SharedStatement clearListsStatement;

    public final SharedStatement clearNotesStatement;

    public final SharedStatement clearRowsStatement;

    public NotesStore(NotesDatabase_Impl db) {
        this.database = db;
        // Kind 0 selects the lists table and FolderEntity. This object is passed as owner so the
        // adapters can reach converters.
        this.insertAdapter = new EntityInsertAdapter(this, db, 0);
        this.deleteAdapter = new EntityDeleteAdapter(db, 0);
        this.updateAdapter = new EntityUpdateAdapter(this, db, 0);
        this.clearListsStatement = new SharedStatement(db, 11);
        this.clearNotesStatement = new SharedStatement(db, 12);
        this.clearRowsStatement = new SharedStatement(db, 13);
    }
}
