// Stand-in for ExoPlayer's SeekMap, SeekMap.Unseekable and ConditionVariable (served, under other names): the members the bundled DispatchTask calls.
package extractor

/** Where a stream may be sought to: its duration and whether seeking works. */
interface SeekTable {
    fun durationUs(): Long
    fun isSeekable(): Boolean
}

/** A stream that cannot be sought, of a known or unknown (C.TIME_UNSET) duration. */
class FixedSeekTable(private val durationUs: Long) : SeekTable {
    override fun durationUs(): Long = durationUs
    override fun isSeekable(): Boolean = false
}

/** A latch opened once. */
class ReleaseLatch {
    @Volatile
    var opened = false

    fun open() {
        opened = true
    }
}
