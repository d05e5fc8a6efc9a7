package app.util

/** Number helpers of the summary sheet. */
object UnitText {
    /** The number followed by its unit, such as "1,536" and " B". */
    @JvmStatic
    fun appendUnit(number: String, unit: String): String = number + unit
}
