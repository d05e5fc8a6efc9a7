// Stand-in for ExoPlayer's codec lookup (served as MediaCodecUtil/MediaCodecInfo, with these members private): the members the bundled callbacks in app/task call.
package app.codec

/** Scores a decoder: 1 when it takes the format, else 0. */
fun interface CodecScorer {
    fun accepts(obj: Any?): Int
}

/** A decoder: its MIME type and the formats it decodes. */
open class CodecInfo(val mimeType: String, private val formats: Set<String>) {
    open fun isFormatSupported(format: app.player.TrackFormat, seamless: Boolean): Boolean =
        format.mimeType in formats
}

object CodecUtil {
    /** The MIME type a decoder of another type also takes the format under (Dolby Vision as H.264/H.265), or null. */
    @JvmStatic
    fun alternativeMimeType(format: app.player.TrackFormat): String? =
        if (format.mimeType == "video/dolby-vision") "video/hevc" else null
}
