// Stand-in for Firebase Sessions' event and its encoding (not served): the members the bundled callbacks in app/task call.
package app.sessions

/** A session event. */
class SessionEventData(val sessionId: String)

/** Encodes session events as JSON. */
object SessionEventEncoding {
    @JvmField
    val encoder = Encoder()

    class Encoder {
        // Writes only the id, unescaped, unlike the real encoder.
        fun encode(event: SessionEventData?): String =
            if (event == null) "null" else "{\"sessionId\":\"" + event.sessionId + "\"}"
    }
}
