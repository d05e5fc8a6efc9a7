// Stand-in for the Kotlin standard library's BaseContinuationImpl (served, but internal to kotlin-stdlib), the base
// of the program's copy of the suspend-lambda classes: resumes its body and hands the outcome to its completion.
package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class BaseContinuationImpl(val completion: Continuation<Any?>?) : Continuation<Any?> {

    /** The body: runs to its next suspension (COROUTINE_SUSPENDED) or to its end (the outcome). */
    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    /** Lets go of the intercepted continuation once the body has ended. */
    protected open fun releaseIntercepted() {
    }

    final override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        releaseIntercepted()
        // This resumes the completion directly, even when it is another BaseContinuationImpl;
        // kotlin-stdlib's version loops up such chains instead of nesting calls.
        completion!!.resumeWith(outcome)
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}
