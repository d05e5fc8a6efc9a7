// Stand-in for ExoPlayer's VideoFrameReleaseHelper (served, with these fields private): the members the bundled callbacks in app/task call.
package app.video

/** The display's vsync period and the offset frames are released at, in nanoseconds. */
class FrameReleaseTimer {
    var vsyncDurationNs: Long = 0
    var vsyncOffsetNs: Long = 0
}
