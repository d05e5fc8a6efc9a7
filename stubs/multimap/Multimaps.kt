// Stand-ins for Guava's multimap builder internals (Guava is served, but these are private to it): the keys'
// builder that makes the backing map, the supplier of each key's value list, and the list multimap they make.
package multimap

import com.google.common.base.Supplier

/** Hash keys, as MultimapBuilder.hashKeys() makes them. */
open class MultimapKeysBuilder {
    open fun createMap(): MutableMap<Any?, MutableCollection<Any?>> = HashMap()
}

class ArrayListSupplier : Supplier<MutableList<Any?>> {
    /**
     * There is no size hint here, while Guava sizes each list by expectedValuesPerKey.
     */
    override fun get(): MutableList<Any?> = ArrayList()
}

class CustomListMultimap {
    var backingMap: MutableMap<Any?, MutableCollection<Any?>>? = null
    var factory: ArrayListSupplier? = null
}
