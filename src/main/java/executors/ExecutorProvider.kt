package executors

import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The kind value picks which executor this instance resolves: 0, 1 or 2, and any other value falls
 * to the last branch.
 */
class ExecutorProvider(val kind: Int) : y3.d_2 {

    override fun h(c: B5.A_2): Any {
        return APICall(c)
    }

    companion object {
        @JvmField
        val backgroundExecutor = ExecutorProvider(0)

        @JvmField
        val lightweightExecutor = ExecutorProvider(1)

        @JvmField
        val blockingExecutor = ExecutorProvider(2)

        @JvmField
        val liteExecutor = ExecutorProvider(3)
    }

    /**
     * Kind 3 and any value above 2 resolve the x3.d_2 executor. The executor is wrapped as a
     * coroutine dispatcher on every call.
     */
    private fun APICall(c: B5.A_2): Any {
        return when (kind) {
            0 -> (c.f(y3.o_2(x3.a_2::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
            1 -> (c.f(y3.o_2(x3.c_2::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
            2 -> (c.f(y3.o_2(x3.b_2::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
            else -> (c.f(y3.o_2(x3.d_2::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        }
    }
}
