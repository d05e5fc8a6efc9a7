// Stand-in for the transport runtime's Logging (served, but its tag helper private): the members the bundled callbacks in app/task call.
package app.logging

object TagLog {
    /** The log tag of a class name, cut to the 23 characters a tag may have. */
    @JvmStatic
    fun tagFor(name: String): String = ("TRuntime." + name).take(23)

    /** Logs the value under the tag with the format, when the value is there. */
    @JvmStatic
    fun logValue(value: String?, tag: String, format: String) {
        // It skips the Log.isLoggable check that the runtime's Logging makes first.
        if (value != null) android.util.Log.d(tagFor(tag), String.format(format, value))
    }
}
