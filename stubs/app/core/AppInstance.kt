// Stand-in for FirebaseApp's persistence key (served, FirebaseApp.getPersistenceKey): the members the bundled callbacks in app/task call.
package app.core

/** An app instance with the key its stored data is kept under. */
fun interface AppInstance {
    fun persistenceKey(): String
}
