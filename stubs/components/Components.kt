// Stand-in for Firebase components' OptionalProvider and LazySet (served, but package-private): the members the bundled DispatchTask calls.
package components

import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

/** A provider installed once, later; until then it is the empty provider and a handler waits for it. */
class DeferredProvider<T> {
    @Volatile
    var delegate: Provider<T> = emptyProvider()

    /**
     * Starts as null here, while Firebase's OptionalProvider starts it as a handler that does
     * nothing.
     */
    var handler: Deferred.DeferredHandler<T>? = null

    companion object {
        @JvmField
        val EMPTY_PROVIDER: Provider<Any?> = Provider { null }

        @Suppress("UNCHECKED_CAST")
        fun <T> emptyProvider(): Provider<T> = EMPTY_PROVIDER as Provider<T>
    }
}

/** A set whose values come from providers: queued until the set is first read, then each is resolved at once. */
class LazyValueSet<T> {
    @Volatile
    var values: MutableSet<T>? = null
    val providers: MutableSet<Provider<T>> = HashSet()
}
