package app.persistence.dao;

import D1.k_2;

import app.converters.DateConverter;

import app.notes.Note;
import app.notes.NoteDao;

import norvetec.countablepad.persistence.NotesDatabase_Impl;

import y1.f_2;

/**
 * Insert statement and binder for either the lists table or the notes table, chosen by kind.
 */
@SuppressWarnings("unchecked")
public final class EntityInsertAdapter extends f_2 {
  // 0 binds a list row, any other value a note row.
  public final int kind;

  /**
   * Must be a NotesStore for kind 0 and a NoteDao otherwise, because d() casts it on every bind.
   */
  public final Object owner;

  public EntityInsertAdapter(Object owner, NotesDatabase_Impl notesDatabase_Impl, int kind) {
    super(notesDatabase_Impl);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final String b() {
    switch (this.kind) {
      case 0:
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the rowid. OR ABORT makes a
        // clashing rowid fail the statement.
        return "INSERT OR ABORT INTO `lists` (`rowid`,`name`,`created_at`,`sort_order`) VALUES (nullif(?, 0),?,?,?)";
      default:
        return "INSERT OR ABORT INTO `notes` (`rowid`,`folder_id`,`file_name`,`sentence`,`created_at`,`updated_at`,`opened_at`,`characters`,`paper`,`words`,`sentences`,`paragraphs`,`bytes`,`color`,`selection`,`title`,`pin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  @Override
  public final void d(k_2 sqlStatement, Object obj) {
    switch (this.kind) {
      case 0:
        {
          FolderEntity folder = (FolderEntity) obj;
          // Positions follow the column order in b(), so change the SQL and these bindings
          // together.
          sqlStatement.l(1, folder.id);
          String name = folder.name;
          if (name == null) {
            sqlStatement.r(2);
          } else {
            sqlStatement.g(2, name);
          }
          DateConverter converters = ((NotesStore) this.owner).converters;
          // When the converter yields null, the column is written as NULL.
          Long createdAt = DateConverter.dateToTimestamp(folder.createdAt);
          if (createdAt == null) {
            sqlStatement.r(3);
          } else {
            sqlStatement.l(3, createdAt);
          }
          sqlStatement.l(4, folder.sortOrder);
          return;
        }
      default:
        {
          Note note = (Note) obj;
          sqlStatement.l(1, note.id);
          sqlStatement.l(2, note.folderId);
          String fileName = note.fileName;
          if (fileName == null) {
            sqlStatement.r(3);
          } else {
            sqlStatement.g(3, fileName);
          }
          String sentence = note.sentence;
          if (sentence == null) {
            sqlStatement.r(4);
          } else {
            sqlStatement.g(4, sentence);
          }
          DateConverter converters = ((NoteDao) this.owner).converters;
          Long createdAt = DateConverter.dateToTimestamp(note.createdAt);
          if (createdAt == null) {
            sqlStatement.r(5);
          } else {
            sqlStatement.l(5, createdAt);
          }
          // updated_at is bound without DateConverter, unlike created_at and opened_at.
          sqlStatement.l(6, note.updatedAt);
          Long openedAt = DateConverter.dateToTimestamp(note.openedAt);
          if (openedAt == null) {
            sqlStatement.r(7);
          } else {
            sqlStatement.l(7, openedAt);
          }
          sqlStatement.l(8, note.characters);
          sqlStatement.l(9, note.paper);
          sqlStatement.l(10, note.words);
          sqlStatement.l(11, note.sentences);
          sqlStatement.l(12, note.paragraphs);
          sqlStatement.l(13, note.bytes);
          String color = note.color;
          if (color == null) {
            sqlStatement.r(14);
          } else {
            sqlStatement.g(14, color);
          }
          sqlStatement.l(15, note.selection);
          String title = note.title;
          if (title == null) {
            sqlStatement.r(16);
          } else {
            sqlStatement.g(16, title);
          }
          // pin is stored as 1 or 0.
          sqlStatement.l(17, (long) (note.pin ? 1 : 0));
          return;
        }
    }
  }
}
