// Stand-in for Firebase components' OptionalProvider and LazySet (served, but package-private): the members the bundled DispatchTask calls.
package components

/** Takes the provider a deferred value is given. */
fun interface ProviderHandler<T> {
    fun handle(provider: inject.ValueProvider<T>)
}

/** A provider installed once, later; until then it is the empty provider and a handler waits for it. */
class DeferredProvider<T> {
    @Volatile
    var delegate: inject.ValueProvider<T> = emptyProvider()

    var handler: ProviderHandler<T>? = null

    companion object {
        @JvmField
        val EMPTY_PROVIDER: inject.ValueProvider<Any?> = inject.ValueProvider { null }

        @Suppress("UNCHECKED_CAST")
        fun <T> emptyProvider(): inject.ValueProvider<T> = EMPTY_PROVIDER as inject.ValueProvider<T>
    }
}

/** A set whose values come from providers: queued until the set is first read, then each is resolved at once. */
class LazyValueSet<T> {
    @Volatile
    var values: MutableSet<T>? = null
    val providers: MutableSet<inject.ValueProvider<T>> = HashSet()
}
