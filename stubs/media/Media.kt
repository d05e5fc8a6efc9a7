// Stand-in for ExoPlayer's Format and VideoSize (served, under other names): the members the bundled DispatchTask calls.
package media

/** A track's format. */
class MediaFormat(val sampleMimeType: String?)

/** A video's width and height. */
class VideoDimensions(val width: Int, val height: Int)
