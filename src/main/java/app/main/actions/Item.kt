/*
 * One row of the main list, holding its id, view type, payload, and the per-row text sizes and
 * display flags.
 */
package app.main.actions

/**
 * Note rows keep the default type Int.MAX_VALUE, because BuildItemsTask sets type only for group
 * headers (2147483644) and the footer (2147483646).
 */
data class Item(

    var id: Int = 0,

    var type: Int = Int.MAX_VALUE,

    var data: Any? = null,

    var textSizeLittle: Float = 0f,

    var textSizeMedium: Float = 0f,

    var isTitleShow: Boolean = false,

    var isShowDate: Boolean = true,

    var isShowManuscriptPapers: Boolean = true,

    var isShowWords: Boolean = true,

    var isShowBytes: Boolean = true
) {
    /** The names the main list's adapter reads. */
    val viewType: Int
        get() = type
    /**
     * Holds a Note for note rows, GroupHeaderData for headers, and null for the footer.
     */
    val content: Any?
        get() = data
    val bodyTextSize: Float
        get() = textSizeLittle
    val detailTextSize: Float
        get() = textSizeMedium
    val showTitle: Boolean
        get() = isTitleShow
    val showDate: Boolean
        get() = isShowDate
    val showPaper: Boolean
        get() = isShowManuscriptPapers
    val showWords: Boolean
        get() = isShowWords
    val showBytes: Boolean
        get() = isShowBytes
}
