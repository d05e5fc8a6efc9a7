// Stand-in for Firebase's delegating scheduled future and custom thread factory settings (served, but internal): the members the bundled DispatchTask calls.
package threads

/** A future set from outside, with a value or an exception. */
class ScheduledResolvableFuture<T> : java.util.concurrent.CompletableFuture<T>() {
    fun set(value: T): Boolean = complete(value)

    fun setException(exception: Throwable): Boolean = completeExceptionally(exception)
}

/** The priority and StrictMode policy of a thread's work. */
class ThreadSettings(val priority: Int, val threadPolicy: android.os.StrictMode.ThreadPolicy?)
