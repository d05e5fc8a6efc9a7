// Stand-in for ExoPlayer's stream info and time converter (served, but private): the members the bundled callbacks in app/task call.
package app.extractor

/** An audio stream: its sample rate and its samples. */
class StreamInfo(val sampleRate: Int, val totalSamples: Long)

/** Turns a time into a frame index. */
interface TimeConverter {
    fun toFrameIndex(timeUs: Long): Long
}
