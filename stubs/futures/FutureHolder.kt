// Stand-in for a holder of a resolvable future of Firebase's executors (served, but internal): the members the bundled DispatchTask calls.
package futures

class FutureHolder(val future: threads.ScheduledResolvableFuture<*>)
