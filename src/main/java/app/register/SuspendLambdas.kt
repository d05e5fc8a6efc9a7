package app.register

import kotlinx.coroutines.CoroutineScope
import norvetec.countablepad.ui.RegisterActivity

/**
 * Runs, in this scope, a coroutine body that is written in Java as a SuspendLambda (a Function2
 * of the scope and the continuation), and returns its result.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> CoroutineScope.runSuspendLambda(lambda: Function2<*, *, *>): T =
    (lambda as suspend CoroutineScope.() -> T)(this)

/** The charset name that CharsetDetectTask guesses for the bytes. */
suspend fun CoroutineScope.charsetDetectTask(bytes: ByteArray, activity: RegisterActivity): String =
    runSuspendLambda(CharsetDetectTask(bytes, activity, null))
