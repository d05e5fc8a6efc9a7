// Stand-in for ExoPlayer's playback-stats collector (served, but its counters private): the members the bundled callbacks in app/task call.
package app.analytics

/** The running totals of a playback: frames dropped and played, and the error pending report. */
class MetricsCollector {
    var pendingError: com.google.android.exoplayer2.PlaybackException? = null
    var droppedFrames: Long = 0
    var playedFrames: Long = 0
}
