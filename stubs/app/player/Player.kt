// Stand-in for ExoPlayer's player listener, media metadata, metadata and format (served, under other names): the members the bundled callbacks in app/task call.
package app.player

/** The media's title and artist. */
class MediaDetails(val title: CharSequence?, val artist: CharSequence?)

/** A player's current media details. */
class PlayerState(val mediaMetadata: MediaDetails)

/** Timed metadata of a stream. */
class TimedMetadata(val entries: List<Any>)

/** A track's format. */
class TrackFormat(val mimeType: String?)

/** Is told of the player's media details, cues and metadata. */
interface PlayerListener {
    fun onMediaMetadataChanged(mediaMetadata: MediaDetails)
    fun onCues(cues: app.text.CueBatch)
    fun onMetadata(metadata: TimedMetadata)
}
