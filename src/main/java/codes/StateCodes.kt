/*
 * Subtracts one inside 1..6: 3 gives 2 and 6 gives 5, while 0 and 7 give -1.
 */
package codes

/** Work states 1 (ENQUEUED) to 6 (CANCELLED) as the codes 0 to 5 stored for them; -1 for any other value. */
object StateCodes {
    @JvmStatic
    fun toCode(state: Int): Int = if (state in 1..6) state - 1 else -1
}
