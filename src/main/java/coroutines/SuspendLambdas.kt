/*
 * Bridges a hand-built suspend lambda into kotlinx coroutines: withContext switches context, then
 * the lambda runs directly.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/**
 * Runs, in [context], a suspend lambda written out in Java: a SuspendLambda of arity 2 whose
 * invoke takes the scope and the continuation. Returns what its body returns.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> runSuspendLambda(context: CoroutineContext, lambda: Function2<*, *, *>): T =
    withContext(context) {
        // If the lambda suspends, it returns COROUTINE_SUSPENDED and resumes the continuation
        // later; otherwise its return value is the result at once.
        suspendCoroutineUninterceptedOrReturn { continuation: Continuation<T> ->
            (lambda as Function2<Any?, Continuation<T>, Any?>).invoke(this, continuation)
        }
    }
