/*
 * Gives Room the INSERT statement and binds one entity's fields into it: the lists table when kind
 * is 0 and the notes table otherwise. WriteTask acquires a statement from the adapter, calls bind,
 * runs executeInsert and then releases the statement. A null reference field becomes SQL NULL.
 */
package app.persistence.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.converters.DateConverter;

import app.notes.Note;
import app.notes.NoteDao;

import norvetec.countablepad.persistence.NotesDatabase_Impl;

import androidx.room.EntityInsertionAdapter;

@SuppressWarnings("unchecked")
public final class EntityInsertAdapter extends EntityInsertionAdapter {
  // 0 binds a list row, any other value a note row.
  public final int kind;

  /**
   * Must be a NotesStore for kind 0 and a NoteDao otherwise, because bind() casts it on every bind.
   */
  public final Object owner;

  public EntityInsertAdapter(Object owner, NotesDatabase_Impl database, int kind) {
    super(database);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final String createQuery() {
    switch (this.kind) {
      case 0:
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next rowid, while any
        // other id is inserted as given; OR ABORT makes a clash with an existing rowid throw.
        return "INSERT OR ABORT INTO `lists` (`rowid`,`name`,`created_at`,`sort_order`) VALUES (nullif(?, 0),?,?,?)";
      default:
        // Seventeen placeholders, matched one to one by positions 1 to 17 in the default branch of
        // bind.
        return "INSERT OR ABORT INTO `notes` (`rowid`,`folder_id`,`file_name`,`sentence`,`created_at`,`updated_at`,`opened_at`,`characters`,`paper`,`words`,`sentences`,`paragraphs`,`bytes`,`color`,`selection`,`title`,`pin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
    switch (this.kind) {
      case 0:
        {
          FolderEntity folder = (FolderEntity) obj;
          // Positions follow the column order in createQuery(), so change the SQL and these bindings
          // together.
          sqlStatement.bindLong(1, folder.id);
          String name = folder.name;
          if (name == null) {
            sqlStatement.bindNull(2);
          } else {
            sqlStatement.bindString(2, name);
          }
          DateConverter converters = ((NotesStore) this.owner).converters;
          // Dates pass through DateConverter to a nullable Long, and a null result binds NULL
          // instead of a number.
          Long createdAt = DateConverter.dateToTimestamp(folder.createdAt);
          if (createdAt == null) {
            sqlStatement.bindNull(3);
          } else {
            sqlStatement.bindLong(3, createdAt);
          }
          sqlStatement.bindLong(4, folder.sortOrder);
          return;
        }
      default:
        {
          // The cast fails with ClassCastException if a FolderEntity reaches the notes branch.
          Note note = (Note) obj;
          // A note id of 0 lets SQLite pick the rowid through the nullif in the SQL.
          sqlStatement.bindLong(1, note.id);
          sqlStatement.bindLong(2, note.folderId);
          String fileName = note.fileName;
          if (fileName == null) {
            sqlStatement.bindNull(3);
          } else {
            sqlStatement.bindString(3, fileName);
          }
          String sentence = note.sentence;
          if (sentence == null) {
            sqlStatement.bindNull(4);
          } else {
            sqlStatement.bindString(4, sentence);
          }
          DateConverter converters = ((NoteDao) this.owner).converters;
          Long createdAt = DateConverter.dateToTimestamp(note.createdAt);
          if (createdAt == null) {
            sqlStatement.bindNull(5);
          } else {
            sqlStatement.bindLong(5, createdAt);
          }
          // updatedAt is already a number and is bound directly, unlike createdAt and openedAt.
          sqlStatement.bindLong(6, note.updatedAt);
          Long openedAt = DateConverter.dateToTimestamp(note.openedAt);
          if (openedAt == null) {
            sqlStatement.bindNull(7);
          } else {
            sqlStatement.bindLong(7, openedAt);
          }
          sqlStatement.bindLong(8, note.characters);
          sqlStatement.bindLong(9, note.paper);
          sqlStatement.bindLong(10, note.words);
          sqlStatement.bindLong(11, note.sentences);
          // The lines field fills position 12, which is the paragraphs column.
          sqlStatement.bindLong(12, note.lines);
          sqlStatement.bindLong(13, note.bytes);
          String color = note.color;
          if (color == null) {
            sqlStatement.bindNull(14);
          } else {
            sqlStatement.bindString(14, color);
          }
          sqlStatement.bindLong(15, note.selection);
          String title = note.title;
          if (title == null) {
            sqlStatement.bindNull(16);
          } else {
            sqlStatement.bindString(16, title);
          }
          // The boolean pin is stored as 1 for true and 0 for false.
          sqlStatement.bindLong(17, note.pin ? 1 : 0);
          return;
        }
    }
  }
}
