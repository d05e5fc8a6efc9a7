// Stand-in for ExoPlayer's listener event and Util and Log helpers (served, under other names): the members the bundled callbacks in app/task call.
package app.util

/** An event a listener set hands to each listener. */
interface ListenerEvent {
    fun invoke(listener: Any?)
}

object MediaLog {
    /** Warns that the display's refresh rate is unknown. */
    @JvmStatic
    fun warnRefreshRateUnavailable() {
        android.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
    }
}

object MediaUtil {
    /** The value, held between min and max. */
    @JvmStatic
    fun constrainValue(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}
