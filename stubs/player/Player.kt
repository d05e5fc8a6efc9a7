// Stand-in for ExoPlayerImpl's playback state and its update and timeline internals (served, but private): the members the bundled DispatchTask calls.
package player

/** A video's new size, for the player's listeners. */
class VideoSizeChangedEvent(val size: com.google.android.exoplayer2.video.VideoSize)

/** A period of a timeline: where it starts in its window. */
class TimelinePeriod {
    var positionInWindowUs = 0L
}

/** The id of a period, and whether it plays an ad. */
class PeriodId(val periodUid: Any, private val ad: Boolean = false) {
    fun isAd(): Boolean = ad
}

/** A timeline: its periods by uid, where a period starts. */
open class Timeline(private val periods: Map<Any, Long> = emptyMap()) {
    open fun isEmpty(): Boolean = periods.isEmpty()

    open fun getPeriodByUid(uid: Any, period: TimelinePeriod): TimelinePeriod {
        period.positionInWindowUs = periods[uid] ?: 0L
        return period
    }
}

/** A timeline made of the timelines of several sources. */
class CompositeTimeline(val timelines: Array<Timeline>) : Timeline(
    timelines.fold(HashMap<Any, Long>()) { all, t -> all.apply { if (!t.isEmpty()) put(t, 0L) } }
)

/** What the player is playing and where. */
class PlaybackState(
    val timeline: Timeline,
    val periodId: PeriodId,
    val requestedContentPositionUs: Long,
    val positionUs: Long
)

/** An update of the playback thread for the player. */
class PlaybackStateUpdate(
    val playbackState: PlaybackState,
    val operationAcks: Int,
    val positionDiscontinuity: Boolean,
    val discontinuityReason: Int,
    val hasPlayWhenReadyReason: Boolean,
    val playWhenReadyReason: Int
)

/** A source of the player and its current timeline. */
class SourceHolder(var timeline: Timeline)

/** The application side of the player: the state it shows and what is still pending. */
open class PlayerCore(var playbackState: PlaybackState) {
    var pendingOperationAcks = 0
    var pendingDiscontinuity = false
    var pendingDiscontinuityReason = 0
    var pendingPlayWhenReadyReason = 0
    var maskingWindowIndex = -1
    var maskingPositionMs = 0L
    val sourceHolders = ArrayList<SourceHolder>()
    val period = TimelinePeriod()

    open fun updatePlaybackState(
        state: PlaybackState, timelineChangeReason: Int, playWhenReadyReason: Int, positionDiscontinuity: Boolean,
        discontinuityReason: Int, discontinuityPositionUs: Long, oldMaskingMediaItemIndex: Int
    ) {
        // This only stores the state, while ExoPlayerImpl also works out what changed and tells
        // its listeners.
        playbackState = state
    }
}
