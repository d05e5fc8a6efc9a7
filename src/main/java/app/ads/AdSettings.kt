package app.ads

import app.work.WorkUtils

/** Settings of the native-ad rows. */
object AdSettings {
    /** The template style of the next ad row: 0 or 1, taken afresh for each row. */
    @JvmStatic
    fun templateStyle(): Int = WorkUtils.pseudoRandomBit()
}
