/*
 * Exposes one fixed, empty id list as a static field for Java callers.
 */
package ads

/** Devices whose ad requests are marked as tests; none are registered. */
object TestDevices {
    @JvmField
    val ids: List<String> = emptyList()
}
