/*
 * Declares two empty ViewDelegate subclasses and ViewController, whose single State starts with
 * null settings and elevation 0.
 */
package delegates

import drawing.ViewDelegate

class AlphaDelegate : ViewDelegate()

class DefaultDelegate : ViewDelegate()

/** A view whose elevation follows the summed elevation of its ancestors while its settings enable it. */
open class ViewController {
    class Settings(@JvmField val enabled: Boolean)

    class State {
        @JvmField
        var settings: Settings? = null

        @JvmField
        var elevation = 0f
    }

    @JvmField
    val state = State()

    /**
     * Empty here; subclasses override it.
     */
    open fun invalidate() {
    }
}
