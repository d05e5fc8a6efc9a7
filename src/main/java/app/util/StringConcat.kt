package app.util

/** String helpers of the summary sheet. */
object StringConcat {
    /** The strings one after another. */
    @JvmStatic
    fun concatStrings(vararg parts: String): String = parts.joinToString("")
}
