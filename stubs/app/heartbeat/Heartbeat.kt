// Stand-in for Firebase's heartbeat info (served as HeartBeatInfo, with its store private): the members the bundled callbacks in app/task call.
package app.heartbeat

/** Records the app's heartbeats for its user agent, storing them under the app's key. */
class HeartbeatTracker(
    val context: android.content.Context,
    val persistenceKey: String,
    val listeners: Set<com.google.firebase.heartbeatinfo.HeartBeatConsumer>,
    val userAgent: com.google.firebase.inject.Provider<com.google.firebase.platforminfo.UserAgentPublisher>?,
    val executor: java.util.concurrent.Executor
)
