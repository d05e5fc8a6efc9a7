// Stand-in for Firebase's heartbeat info (served as HeartBeatInfo, with its store private): the members the bundled callbacks in app/task call.
package app.heartbeat

/** Is told of the app's heartbeats. */
fun interface HeartbeatListener {
    fun onHeartbeat()
}

/** Records the app's heartbeats for its user agent, storing them under the app's key. */
class HeartbeatTracker(
    val context: android.content.Context,
    val persistenceKey: String,
    val listeners: Set<HeartbeatListener>,
    val userAgent: javax.inject.Provider<app.common.UserAgentSource>?,
    val executor: java.util.concurrent.Executor
)
