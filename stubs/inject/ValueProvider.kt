// Stand-in for javax.inject's Provider under the name the bundled task uses: the members the bundled DispatchTask calls.
package inject

fun interface ValueProvider<T> {
    fun get(): T
}
