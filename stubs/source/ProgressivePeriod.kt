// Stand-in for ExoPlayer's ProgressiveMediaPeriod (served, with these members private): the members the bundled DispatchTask calls.
package source

/** Is told what the source learned: its duration, whether it can seek, whether it is live. */
fun interface SourceInfoListener {
    fun onSourceInfoRefreshed(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
}

/** A period of a progressive stream, prepared once its seek table is known. */
class ProgressivePeriod(val listener: SourceInfoListener, val streamHeaders: Any?, val lengthKnown: Boolean) {
    var seekTable: com.google.android.exoplayer2.extractor.SeekMap? = null
    var durationUs = 0L
    var live = false
    var dataType = 1
    var prepared = false

    fun finishPrepare() {
        prepared = true
    }
}
