// Stand-in for a success callback of Google's task libraries under the name the bundled callback uses: the members the bundled callbacks in app/task call.
package app.callback

/** Takes a task's result. */
fun interface SuccessHandler {
    fun invoke(result: Any?)
}
