// Stand-in for ExoPlayer's DefaultDrmSessionManager and its preacquired session reference (served, but private): the members the bundled DispatchTask calls.
package drm

/** A DRM session manager: acquired while prepared, on the playback looper. */
open class SessionManager {
    var prepareCount = 0
    var playbackLooper: android.os.Looper? = null
    val preacquiredReferences = ArrayList<SessionReference>()

    /** Opens a session for the format; here no DRM scheme is there, so none is opened. */
    open fun acquireSession(looper: android.os.Looper, eventDispatcher: Any?, format: com.google.android.exoplayer2.Format, placeholder: Boolean): Any? = null
}

/** A session acquired ahead of playback, until it is released. */
class SessionReference(val manager: SessionManager, val eventDispatcher: Any?) {
    var released = false
    var session: Any? = null
}
