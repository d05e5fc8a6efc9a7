/*
 * Supplies Room's SharedSQLiteStatement with the SQL for one of several folder and note updates,
 * picked by a code fixed at construction.
 */
package app.statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.constants.StringConstants;

/**
 * One reusable statement, chosen by kind: 11 deletes a folder row, 12 moves its notes out to no
 * folder, 13 sets a folder's position, 14 deletes a note row and any other kind moves a note to a
 * folder. Each takes its values as parameters.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 11:
                return "DELETE FROM lists WHERE rowid = ?";
            case 12:
                return "UPDATE notes SET folder_id = 0 WHERE folder_id = ?";
            case 13:
                // The bind order is the new position first, then the folder's rowid.
                return "UPDATE lists SET sort_order = ? WHERE rowid = ?";
            case 14:
                return StringConstants.deleteNoteByRowIdQuery;
            default:
                // The bind order is the folder id first, then the note's rowid. Unknown kinds land
                // here too.
                return "UPDATE notes SET folder_id = ? WHERE rowid = ?";
        }
    }
}
