/*
 * Runs one of four database jobs on a LogEventStore as a SynchronizationGuard critical section,
 * with type choosing the job, and also serves as a native ad load callback. Each job opens a
 * transaction and marks it successful only after its statements finish. It always ends the
 * transaction in a finally block, so a thrown exception leaves the changes uncommitted. Type 0
 * clears dropped-event metrics and type 1 reads them. Type 2 records expired events as drops and
 * then deletes them. Any other type collects the transport contexts that still have events and
 * schedules each one after the transaction closes.
 */
package app.data

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import persistence.LogEventStore
import persistence.CursorCallback
import com.google.android.datatransport.runtime.util.PriorityMapping
import metrics.DroppedEventsResult
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import app.ads.BaseAdActivity
import android.util.Base64
import com.google.android.gms.ads.nativead.NativeAd

/**
 * One task class whose behaviour is chosen by type. The type decides what target must be: 0 a
 * StoreHolder, 1 and 2 a LogEventStore, any other value a TransportContextLoader. As a native ad
 * listener, target must be a BaseAdActivity.
 */
class MultiTaskAdapter(
    val target: Any,
    val type: Int
) : SynchronizationGuard.CriticalSection<Any?>, NativeAd.OnNativeAdLoadedListener {

    /**
     * Returns null for type 0 and for unlisted types, the useCursor result for type 1, and the
     * deleted row count for type 2. A target of the wrong class for the type throws
     * ClassCastException.
     */
    override fun execute(): Any? {
        when (type) {
            0 -> {
                val store = (target as StoreHolder).store as LogEventStore
                val db = store.database()
                db.beginTransaction()
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The clock value is concatenated into the SQL, so the timestamp reset commits
                    // or rolls back together with the delete above.
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now()).execute()
                    db.setTransactionSuccessful()
                    return null
                } finally {
                    db.endTransaction()
                }
            }
            1 -> {
                val eventStore = target as LogEventStore
                // The result starts empty, and it is passed with identifierCounts to
                // CursorCallback in mode 2 for the rows of the query below.
                val dropped = DroppedEventsResult()
                dropped.window = null
                dropped.logSourceMetrics = ArrayList()
                dropped.globalMetrics = null
                dropped.appNamespace = ""
                val identifierCounts = HashMap<String, Int>()

                val db = eventStore.database()
                db.beginTransaction()
                try {
                    val cursor = db.rawQuery(
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        arrayOf()
                    )
                    val result = LogEventStore.useCursor(cursor, CursorCallback(eventStore, 2, identifierCounts, dropped))
                    db.setTransactionSuccessful()
                    return result
                } finally {
                    db.endTransaction()
                }
            }
            2 -> {
                val eventStore = target as LogEventStore
                // Events older than now minus the retention window expire. For example, with now
                // at 1,000,000 and retentionMs at 600,000, events before 400,000 expire.
                val expirationTime = eventStore.clock.now() - eventStore.config.retentionMs

                val db = eventStore.database()
                db.beginTransaction()
                try {
                    // The count query and the delete share this cutoff inside one transaction, so
                    // the recorded drops match the rows removed.
                    val selectionArgs = arrayOf(expirationTime.toString())
                    val cursor = db.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        selectionArgs
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            // One drop record per transport name, carrying that transport's
                            // expired count.
                            eventStore.recordDrop(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    val deletedRows = db.delete("events", "timestamp_ms < ?", selectionArgs)
                    db.setTransactionSuccessful()
                    return deletedRows
                } finally {
                    db.endTransaction()
                }
            }
            else -> {
                val loader = target as TransportContextLoader
                val store = loader.store as LogEventStore
                val db = store.database()
                db.beginTransaction()
                val transportContexts: ArrayList<TransportContext>
                try {
                    val query =
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"
                    val cursor = db.rawQuery(query, arrayOf())
                    try {
                        transportContexts = ArrayList()
                        while (cursor.moveToNext()) {
                            val contextBuilder = TransportContext.builder()
                            val backendName = cursor.getString(1)
                            contextBuilder.setBackendName(backendName)
                            val priority = PriorityMapping.valueOf(cursor.getInt(2))
                            contextBuilder.setPriority(priority)
                            val valueString = cursor.getString(3)
                            // Extras are stored as Base64 text, and a null column gives null
                            // extras.
                            val value = if (valueString == null) null else Base64.decode(
                                valueString,
                                Base64.DEFAULT
                            )
                            contextBuilder.setExtras(value)
                            transportContexts.add(contextBuilder.build())
                        }
                    } finally {
                        cursor.close()
                    }
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                // Scheduling runs only after endTransaction, so the scheduler is never called
                // while the transaction is open.
                for (transportContext in transportContexts) {
                    loader.scheduler.schedule(transportContext, 1, false)
                }
                return null
            }
        }
    }

    /**
     * The latest ad always replaces the stored one, but both flags are set only when the loader
     * reports it is no longer loading.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val activity = target as BaseAdActivity
        activity.nativeAd = nativeAd
        if (!activity.nativeAdLoader.isLoading) {
            activity.adLoaded = true
            activity.pendingAdLoad = true
        }
    }
}
