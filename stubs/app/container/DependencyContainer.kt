// Stand-in for Firebase's component container (served as ComponentContainer): the members the bundled callbacks in app/task call.
package app.container

/** Looks up a component's dependencies. */
interface DependencyContainer {
    fun getDependency(type: Class<*>): Any?
    fun <T> getSetOf(type: Class<T>): Set<T>
    fun <T> getProvider(type: Class<T>): javax.inject.Provider<T>?
    fun getUnwrapped(key: app.components.QualifiedKey): Any?
}
