/*
 * Walks the cursor once, from its current position to the end. It fills the map and result it was
 * built with and returns that same result object.
 */
package persistence

import android.database.Cursor
import metrics.DroppedEventsResult

/**
 * Reads the dropped-events rows (log source, reason, count): the counts are summed per log source
 * into identifierCounts, and each row is kept in the result's per-source metrics.
 */
class CursorCallback(
    val store: LogEventStore,
    val kind: Int,
    val identifierCounts: HashMap<String, Int>,
    val result: DroppedEventsResult
) {
    fun invoke(cursor: Cursor): DroppedEventsResult {
        while (cursor.moveToNext()) {
            val source = cursor.getString(0)
            val count = cursor.getInt(2)
            // Rows for one source add up: counts 3 and 4 for "a" leave identifierCounts["a"] at 7.
            identifierCounts[source] = (identifierCounts[source] ?: 0) + count
            // Each row is kept whole, as a list of source, reason and count, in cursor order.
            result.logSourceMetrics.add(listOf(source, cursor.getInt(1), count))
        }
        return result
    }
}
