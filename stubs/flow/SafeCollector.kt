// Stand-in for kotlinx.coroutines' SafeCollector (served, but internal to the library): hands each value on to
// the collector, from the coroutine the collection runs in only.
package flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SafeCollector<T>(private val collector: FlowCollector<T>, private val collectContext: CoroutineContext) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This compares only the Job, while kotlinx.coroutines' SafeCollector also checks the rest
        // of the context.
        check(currentCoroutineContext()[Job] === collectContext[Job]) { "Flow invariant is violated: emitted from another coroutine" }
        collector.emit(value)
    }

    /** Nothing is intercepted here, so there is nothing to release. */
    fun releaseIntercepted() {
    }
}
