// Stand-in for firebase-encoders-json's JSON writer and its configuration (served, but package-private): the members the bundled callbacks in app/task call.
package app.json

/** The encoders a JSON writer uses. */
class JsonEncoderConfig(
    val objectEncoders: Map<Class<*>, com.google.firebase.encoders.ObjectEncoder<*>>,
    val valueEncoders: Map<Class<*>, com.google.firebase.encoders.ValueEncoder<*>>,
    val fallbackEncoder: com.google.firebase.encoders.ObjectEncoder<Any>,
    val ignoreNulls: Boolean
)

/** Writes an object as JSON: a value's toString, quoted when it is not a number or a boolean. */
class JsonObjectWriter(
    val writer: java.io.Writer,
    val objectEncoders: Map<Class<*>, com.google.firebase.encoders.ObjectEncoder<*>>,
    val valueEncoders: Map<Class<*>, com.google.firebase.encoders.ValueEncoder<*>>,
    val fallbackEncoder: com.google.firebase.encoders.ObjectEncoder<Any>,
    val ignoreNulls: Boolean
) {
    /**
     * Ignores all the encoders and escapes only quotes and backslashes; the real writer encodes
     * objects through the registered encoders.
     */
    fun write(value: Any?) {
        writer.write(
            when (value) {
                null -> "null"
                is Number, is Boolean -> value.toString()
                else -> "\"" + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\""
            }
        )
    }

    fun finish() {
        writer.flush()
    }
}
