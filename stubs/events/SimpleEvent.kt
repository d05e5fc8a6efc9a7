// Stand-in for an ExoPlayer listener-set event (served only as a lambda): the members the bundled DispatchTask calls.
package events

/** An event that carries only its code. */
class SimpleEvent(val code: Int)
