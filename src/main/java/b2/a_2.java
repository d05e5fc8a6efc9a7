package b2;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Binds one int argument of a query and returns a new cancellation signal to run it with.
 */
public final class a_2 {

    public static CancellationSignal d(RoomSQLiteQuery query, int index, int value) {
        query.bindLong(index, value);
        return DBUtil.createCancellationSignal();
    }
}
