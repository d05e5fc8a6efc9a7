// Stand-in for the Kotlin standard library's CompletedContinuation marker (served, but internal): what a released
// continuation's intercepted slot holds.
package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object ContinuationStates {
    @JvmField
    val RELEASED: Continuation<Any?> = object : Continuation<Any?> {
        override val context: CoroutineContext
            get() = error("This continuation is already complete")

        override fun resumeWith(result: Result<Any?>) {
            error("This continuation is already complete")
        }

        override fun toString(): String = "This continuation is already complete"
    }
}
