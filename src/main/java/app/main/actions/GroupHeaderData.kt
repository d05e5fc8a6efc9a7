package app.main.actions

/**
 * Payload for header rows: the label and its pixel text size.
 */
data class GroupHeaderData(

    var title: String = "",

    var textSizeLittle: Float = 0f
) {
    /** The names the main list's adapter reads. */
    val label: String
        get() = title
    val textSize: Float
        get() = textSizeLittle
}
