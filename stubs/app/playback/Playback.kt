// Stand-in for ExoPlayer's frame counts (served as DecoderCounters, which has no constructor taking the counts) and ExoPlayerImpl's component listener (private): the members the bundled callbacks in app/task call.
package app.playback

/** Counts of decoded frames. */
class FrameCounters(val droppedBufferCount: Int, val renderedBufferCount: Int)

/** The player a callback reports on. */
class PlayerCallbacks(val player: app.player.PlayerState)
