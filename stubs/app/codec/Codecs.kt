// Stand-in for ExoPlayer's codec scoring (served as MediaCodecUtil/MediaCodecInfo, with these members private): the members the bundled callbacks in app/task call.
package app.codec

/** Scores a decoder: 1 when it takes the format, else 0. */
fun interface CodecScorer {
    fun accepts(obj: Any?): Int
}

/** A decoder: its MIME type and the formats it decodes. */
open class CodecInfo(val mimeType: String, private val formats: Set<String>) {
    open fun isFormatSupported(format: com.google.android.exoplayer2.Format, seamless: Boolean): Boolean =
        format.sampleMimeType in formats
}
