package app.persistence.dao;

import D1.k_2;

import app.notes.Note;

import y1.f_2;
import y1.o_2;

/**
 * Deletes by rowid only; the other fields of the entity are ignored.
 */
@SuppressWarnings("unchecked")
public final class EntityDeleteAdapter extends f_2 {
  // 0 deletes a list row, any other value a note row.
  public final int kind;

  public EntityDeleteAdapter(o_2 transactionDatabase, int kind) {
    super(transactionDatabase);
    this.kind = kind;
  }

  @Override
  public final String b() {
    switch (this.kind) {
      case 0:
        return "DELETE FROM `lists` WHERE `rowid` = ?";
      default:
        return "DELETE FROM `notes` WHERE `rowid` = ?";
    }
  }

  @Override
  public final void d(k_2 sqlStatement, Object obj) {
    switch (this.kind) {
      case 0:
        // Kind 0 expects a FolderEntity and other kinds a Note; a mismatch fails the cast.
        sqlStatement.l(1, ((FolderEntity) obj).id);
        return;
      default:
        sqlStatement.l(1, ((Note) obj).id);
        return;
    }
  }
}
