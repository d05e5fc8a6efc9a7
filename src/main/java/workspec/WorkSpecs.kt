/*
 * Spec info carries a tag plus running and blocked flags; all specs share one insertion-ordered
 * set.
 */
package workspec

open class WorkSpecEntity

class WorkSpecInfo(@JvmField val tag: String?, @JvmField val isRunning: Boolean, @JvmField val isBlocked: Boolean) :
    WorkSpecEntity() {
    companion object {
        @JvmField
        val allSpecs: MutableSet<WorkSpecEntity> = LinkedHashSet()
    }
}

object WorkTypeRegistry {
    @JvmField
    val defaultSpec: WorkSpecInfo? = null
}
