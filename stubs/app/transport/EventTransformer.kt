// Stand-in for the transport runtime's event transformer (served as Transformer): the members the bundled callbacks in app/task call.
package app.transport

/** Turns an event into its payload. */
interface EventTransformer {
    fun apply(obj: Any?): Any?
}
