/*
 * A mutable accumulator whose Java-visible fields start empty and are filled in as dropped-event
 * rows are read.
 */
package metrics

/** Counts of events dropped before upload, filled while the dropped-events table is read. */
class DroppedEventsResult {
    @JvmField
    var window: Any? = null

    @JvmField
    var logSourceMetrics: MutableList<Any?> = ArrayList()

    @JvmField
    var globalMetrics: Any? = null

    @JvmField
    var appNamespace = ""
}
