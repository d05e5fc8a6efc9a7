// Stand-in for a converter function of Google's libraries under the name the bundled callback uses: the members the bundled callbacks in app/task call.
package app.convert

/** Turns a value into another. */
interface ValueConverter {
    fun apply(obj: Any?): Any?
}
