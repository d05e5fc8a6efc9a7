// Stand-in for a mapping function of Google's libraries under the name the bundled callback uses: the members the bundled callbacks in app/task call.
package app.mapping

/** Maps a value to another. */
interface ValueMapper {
    fun apply(obj: Any?): Any?
}
