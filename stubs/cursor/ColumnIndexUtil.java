// Room's column-index helper under the name the notes DAO code uses (Room's own CursorUtil does the work).
package cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class ColumnIndexUtil {
    private ColumnIndexUtil() {
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
