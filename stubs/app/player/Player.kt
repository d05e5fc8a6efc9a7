// Stand-in for ExoPlayerImpl's current media metadata (served, but private): the members the bundled callbacks in app/task call.
package app.player

/** A player's current media details. */
class PlayerState(val mediaMetadata: com.google.android.exoplayer2.MediaMetadata)
