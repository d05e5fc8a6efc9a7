/*
 * Forwards Strings.byteUnitSuffix and reads it again on every access, so later changes there show
 * through.
 */
package strings.suffix

import common.strings.Strings

object SuffixStrings {
    /** After a byte count, as in "1,024 B". */
    @JvmStatic
    val COUNT_SUFFIX: String
        get() = Strings.byteUnitSuffix
}
