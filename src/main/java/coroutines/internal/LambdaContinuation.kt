/*
 * Suspending lambda base that reports a fixed arity through FunctionBase and prints differently
 * depending on whether it has a completion.
 */
package coroutines.internal

import kotlin.coroutines.Continuation as Continuation2
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Suspending lambda with a fixed arity.
 */
abstract class LambdaContinuation(override val arity: Int, completion: Continuation2<Any?>?) :
    SuspendContinuation(completion), FunctionBase<Any?> {

    /**
     * A null completion selects reflective lambda rendering; otherwise the continuation's own
     * string is used.
     */
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
