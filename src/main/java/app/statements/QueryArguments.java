/*
 * Static helper for Room queries that take one int argument.
 */
package app.statements;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Binds one int argument of a query and returns a new cancellation signal to run it with.
 */
public final class QueryArguments {

    public static CancellationSignal bindInt(RoomSQLiteQuery query, int index, int value) {
        // The int is bound as a long, SQLite's integer binding, and the index counts from 1.
        query.bindLong(index, value);
        return DBUtil.createCancellationSignal();
    }
}
