// Stand-in for kotlinx.coroutines' CancellableContinuationImpl (served, but internal): a continuation that may be
// tied to its parent job until it is detached.
package tasks

class CancellableContinuationImpl<T> {
    var parentHandle: kotlinx.coroutines.DisposableHandle? = null

    /** Unties it from its parent job. */
    fun detachChild() {
        parentHandle?.dispose()
        // It is set to null here, while kotlinx.coroutines sets it to NonDisposableHandle.
        parentHandle = null
    }
}
