// Stand-in for Firebase's component factory and qualified key (served as ComponentFactory and Qualified): the members the bundled callbacks in app/task call.
package app.components

/** Makes a component from its dependencies. */
fun interface ComponentCreator {
    fun createComponent(container: app.container.DependencyContainer): Any?
}

/** The key of a dependency that is asked for under a qualifier. */
data class QualifiedKey(val qualifier: Class<*>, val type: Class<*>)
