// Stand-in for Guava's and Firebase's SequentialExecutor (served, with scheduleNext private): the members the bundled DispatchTask calls.
package executor

/** Runs queued tasks one after another on its executor. */
class SequentialExecutor(private val executor: java.util.concurrent.Executor) {
    private val queue = java.util.ArrayDeque<Runnable>()
    private var running = false

    fun execute(task: Runnable) {
        synchronized(queue) {
            queue.add(task)
            if (running) return
            running = true
        }
        scheduleNext()
    }

    /** Starts the next queued task, or stops when none is left. */
    fun scheduleNext() {
        val next = synchronized(queue) {
            queue.poll() ?: run {
                running = false
                return
            }
        }
        // This submits only this task, while Guava's version submits one worker that drains the
        // queue.
        executor.execute(next)
    }
}
