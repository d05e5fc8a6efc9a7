/*
 * The event store as its tasks use it: a clock, a config, the database and a way to record drops,
 * plus a helper that runs a cursor callback.
 */
package persistence

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped

/** The store of events waiting for upload, as app.data.MultiTaskAdapter's store tasks see it. */
interface LogEventStore {
    interface Clock {
        fun now(): Long
    }

    interface Config {
        val retentionMs: Long
    }

    val clock: Clock
    val config: Config

    fun database(): SQLiteDatabase

    fun recordDrop(count: Int, reason: LogEventDropped.Reason, transportName: String)

    companion object {
        /** Hands the cursor to the callback and closes it afterwards. */
        @JvmStatic
        fun useCursor(cursor: Cursor, callback: CursorCallback): Any? =
            try {
                callback.invoke(cursor)
            } finally {
                // finally closes the cursor after a normal return or a throw. A callback exception
                // still reaches the caller, and otherwise the callback's result is returned as
                // Any?.
                cursor.close()
            }
    }
}
