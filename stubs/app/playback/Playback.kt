// Stand-in for ExoPlayer's decoder counters and player callbacks (served, under other names): the members the bundled callbacks in app/task call.
package app.playback

/** Counts of decoded frames. */
class FrameCounters(val droppedBufferCount: Int, val renderedBufferCount: Int)

/** The player a callback reports on. */
class PlayerCallbacks(val player: app.player.PlayerState)
