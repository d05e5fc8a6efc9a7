package app.activity.result

import kotlin.random.Random

/**
 * Produces a random request code that always has at least bit 16 set.
 */
internal class RequestCodeGenerator : () -> Int {
    override fun invoke(): Int {
        // nextInt(RANDOM_RANGE) gives 0 to RANDOM_RANGE-1. The result spans 65536 to 2147483647, so it never
        // overflows.
        return INITIAL_REQUEST_CODE_VALUE + Random.nextInt(RANDOM_RANGE)
    }

    companion object {
        val instance = RequestCodeGenerator()
        private const val RANDOM_RANGE = 2147418112
        private const val INITIAL_REQUEST_CODE_VALUE = 0x00010000 /* 1 shl 16 */
    }
}
