// Stand-in for Firebase's deferred provider (served as Deferred and Provider): the members the bundled callbacks in app/task call.
package app.deferred

/** A provider that is ready now or later. */
class ProviderHandle(val value: Any?)

/** Is told when a deferred provider is ready. */
interface ReadyHandler {
    fun dispatchEvent(event: ProviderHandle)
}
