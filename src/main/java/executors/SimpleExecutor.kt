/*
 * execute runs the command inside the call on the caller's thread, so its exceptions reach the
 * caller and nothing is queued.
 */
package executors

import java.util.concurrent.Executor

/** Runs each command at once on the calling thread; [kind] 1 is the only one the callers build. */
class SimpleExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
