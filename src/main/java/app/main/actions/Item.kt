package app.main.actions

/**
 * Rows built from notes keep the default type. Header and footer rows set their own type and id.
 */
data class Item(

    var id: Int = 0,

    var type: Int = 2147483647,

    var data: Any? = null,

    var textSizeLittle: Float = 0f,

    var textSizeMedium: Float = 0f,

    var isTitleShow: Boolean = false,

    var isShowDate: Boolean = true,

    var isShowManuscriptPapers: Boolean = true,

    var isShowWords: Boolean = true,

    var isShowBytes: Boolean = true
)
