package coroutines.internal

import kotlin.coroutines.Continuation as Continuation2
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import dispatch.DispatchSymbols
import dispatch.DispatchedContinuation
import kotlin.jvm.Transient
import tasks.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Continuation that keeps its context and caches its intercepted form.
 */
abstract class SuspendContinuation(completion: Continuation2<Any?>?, context: CoroutineContext?): BaseContinuationImpl(completion) {
    private val _context: CoroutineContext? = context

    /**
     * A null completion gives a null context, which the context getter rejects.
     */
    constructor(completion: Continuation2<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    // Cached result of intercepted(); replaced by a marker once released
    @Transient
    private var intercepted: Continuation2<Any?>? = null

    /**
     * Returns the cached value when there is one. Otherwise it wraps this in a
     * DispatchedContinuation when the context has an interceptor, or uses this itself, and caches
     * the result. After release, the cache holds the released marker, which is returned instead.
     */
    fun intercepted(): Continuation2<Any?> =
        intercepted ?: (context[ContinuationInterceptor]?.let { DispatchedContinuation(it as CoroutineDispatcher, this) } ?: this)
            .also { intercepted = it }

    public override fun releaseIntercepted() {
        val intercepted = intercepted
        // Nothing to release when interception never happened, or when no interceptor was present
        // and the cache holds this itself.
        if (intercepted != null && intercepted !== this) {
            // The interceptor must still be present in the context
            context[ContinuationInterceptor]!!

            // Check cancellable continuation
            val continuation = (intercepted as DispatchedContinuation<*>)
                .let { dispatchedContinuation ->
                    // Wait for it to be published
                    @Suppress("ControlFlowWithEmptyBody")
                    while (DispatchedContinuation.reusableContinuationUpdater[dispatchedContinuation] === DispatchSymbols.UNDEFINED) { }
                    // The loop above spins until the slot leaves UNDEFINED. The safe cast then
                    // gives null for any value that is not a CancellableContinuationImpl.
                    DispatchedContinuation.reusableContinuationUpdater[dispatchedContinuation] as? CancellableContinuationImpl<*>
                }


            // Only a cancellable continuation found in the slot is detached.
            continuation?.detachChild()
        }
        // The marker is set on every path, so a later intercepted() returns it and does not build
        // a new wrapper.
        this.intercepted = ContinuationStates.RELEASED // Mark as released
    }
}
