package app.main.actions

/**
 * Payload for header rows: the label and its pixel text size.
 */
data class GroupHeaderData(

    var title: String = "",

    var textSizeLittle: Float = 0f
)
