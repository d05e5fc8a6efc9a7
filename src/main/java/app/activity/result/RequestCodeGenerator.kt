package app.activity.result

import kotlin.random.Random

/**
 * Produces a random request code that always has at least bit 16 set.
 */
internal class RequestCodeGenerator : () -> Int {
    override fun invoke(): Int {
        // nextInt(next) gives 0 to next-1. The result spans 65536 to 2147483647, so it never
        // overflows.
        return HAS_NO_CALLER + Random.nextInt(next)
    }

    companion object {
        val instance = RequestCodeGenerator()
        private const val next = 2147418112
        private const val HAS_NO_CALLER = 0x00010000 /* 1 shl 16 */
    }
}
