/*
 * Adapts the platform's OutcomeReceiver callback to a coroutine continuation. A result resumes the
 * suspended caller normally, and an error makes it throw there.
 */
package receivers

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes a suspended call with the outcome the platform hands back. */
class ContinuationReceiver<R>(private val continuation: Continuation<R>) : OutcomeReceiver<R, Exception> {
    /**
     * A continuation resumes only once, so a receiver must get either onResult or onError, and
     * only once.
     */
    override fun onResult(result: R) = continuation.resume(result)

    override fun onError(error: Exception) = continuation.resumeWithException(error)
}
