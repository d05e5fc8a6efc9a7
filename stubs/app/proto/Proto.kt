// Stand-in for the transport runtime's CCT request batch and log response (served, but internal): the members the bundled callbacks in app/task call.
package app.proto

/** The events of one upload. */
class RequestBatch(val events: List<Any>)

/** The server's answer to an upload: how long to wait before the next one. */
class UploadResponse(val waitMillis: Long) {
    companion object {
        /** Reads a JSON answer's "nextRequestWaitMillis" (0 when it has none). */
        @JvmStatic
        fun parse(reader: java.io.Reader): UploadResponse {
            val text = reader.readText()
            val match = Regex("\"nextRequestWaitMillis\"\\s*:\\s*\"?(\\d+)").find(text)
            return UploadResponse(match?.groupValues?.get(1)?.toLong() ?: 0L)
        }
    }
}
