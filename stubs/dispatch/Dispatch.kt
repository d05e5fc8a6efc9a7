// Stand-in for kotlinx.coroutines' DispatchedContinuation and its UNDEFINED symbol (served, but internal): a
// continuation resumed through its dispatcher, and the slot where a reusable cancellable continuation is published.
package dispatch

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

object DispatchSymbols {
    /** The slot's value until a continuation is published in it. */
    @JvmField
    val UNDEFINED = Any()
}

class DispatchedContinuation<T>(val dispatcher: CoroutineDispatcher, val continuation: Continuation<T>) : Continuation<T> {
    @Volatile
    @JvmField
    var reusableContinuation: Any? = null

    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        // This always dispatches, while kotlinx.coroutines first asks isDispatchNeeded and
        // otherwise resumes in place through its event loop.
        dispatcher.dispatch(context, Runnable { continuation.resumeWith(result) })
    }

    companion object {
        @JvmField
        val reusableContinuationUpdater: AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation::class.java, Any::class.java, "reusableContinuation")
    }
}
