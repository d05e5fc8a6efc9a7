// Stand-in for the transport runtime's event store and its entries (served, but internal): the members the bundled callbacks in app/task call.
package app.store

/** Where events wait for upload. */
class EntryStore

/** One stored event. */
class StoredEntry(val id: Long)
