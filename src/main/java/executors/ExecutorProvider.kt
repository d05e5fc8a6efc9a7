/*
 * Resolves one of four Firebase-qualified Executor components from a ComponentContainer and
 * returns it wrapped as a coroutine dispatcher. Each shared instance in the companion fixes a
 * kind, and create passes the container straight to resolveExecutor, which picks the qualifier by
 * that kind, so one factory object serves every create call for its kind.
 */
package executors

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

class ExecutorProvider(val kind: Int) : ComponentFactory<Any> {

    override fun create(c: ComponentContainer): Any {
        return resolveExecutor(c)
    }

    companion object {
        @JvmField
        val backgroundExecutor = ExecutorProvider(0)

        @JvmField
        val lightweightExecutor = ExecutorProvider(1)

        @JvmField
        val blockingExecutor = ExecutorProvider(2)

        /**
         * Kind 3 does not reach the Lightweight executor; lightweightExecutor, with kind 1, is the
         * one that does.
         */
        @JvmField
        val liteExecutor = ExecutorProvider(3)
    }

    /**
     * Kind 3 and any value above 2 resolve the UiThread executor. The executor is wrapped as a
     * coroutine dispatcher on every call.
     */
    private fun resolveExecutor(c: ComponentContainer): Any {
        return when (kind) {
            0 -> (c.get(Qualified(Background::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
            1 -> (c.get(Qualified(Lightweight::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
            2 -> (c.get(Qualified(Blocking::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
            else -> (c.get(Qualified(UiThread::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        }
    }
}
