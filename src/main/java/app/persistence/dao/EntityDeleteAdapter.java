/*
 * Supplies the DELETE statement and the rowid binding that Room's handle() uses to remove one list
 * or note row, with kind choosing the table.
 */
package app.persistence.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.notes.Note;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class EntityDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  // 0 deletes a list row, any other value a note row.
  public final int kind;

  public EntityDeleteAdapter(RoomDatabase database, int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    switch (this.kind) {
      case 0:
        return "DELETE FROM `lists` WHERE `rowid` = ?";
      default:
        return "DELETE FROM `notes` WHERE `rowid` = ?";
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
    switch (this.kind) {
      case 0:
        // Only the id is bound and the other fields are ignored; an obj of the wrong class for the
        // kind throws ClassCastException.
        sqlStatement.bindLong(1, ((FolderEntity) obj).id);
        return;
      default:
        sqlStatement.bindLong(1, ((Note) obj).id);
        return;
    }
  }
}
