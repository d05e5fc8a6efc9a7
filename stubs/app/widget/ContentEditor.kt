// Stand-in for an editor view that receives content (AndroidX core's OnReceiveContentListener, served): the members the bundled callbacks in app/task call.
package app.widget

/** Takes content; what it does not take it returns. */
fun interface ContentEditor {
    fun receive(payload: Any): Any?
}
