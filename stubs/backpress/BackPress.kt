// Stand-in for AndroidX activity's back-invoker registration (served, but internal to OnBackPressedDispatcher): the members the bundled DispatchTask calls.
package backpress

/** A back callback registered with the platform's back invoker. */
fun interface BackPressCallback {
    fun onBackInvoked()
}

/** Registers back callbacks with the platform's back invoker; here it keeps them in order. */
class BackPressDispatcher {
    val callbacks = ArrayList<BackPressCallback>()

    fun addObserverForBackInvoker(callback: BackPressCallback) {
        callbacks.add(callback)
    }
}
