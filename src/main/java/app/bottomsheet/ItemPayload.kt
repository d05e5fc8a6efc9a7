/*
 * Keeps an option row's icon id, label id and fallback text in three fields; the other five
 * properties are aliases for iconRes or labelRes.
 */
package app.bottomsheet

/**
 * What an option row shows: an icon and a label, the label from a string resource or, when labelRes is 0, the
 * text. The sheets name the two ids differently, so each also answers to those names.
 */
class ItemPayload {
    var iconRes: Int = 0
    var labelRes: Int = 0
    var text: CharSequence? = null

    var iconResId: Int
        get() = iconRes
        set(value) {
            iconRes = value
        }
    var icon: Int
        get() = iconRes
        set(value) {
            iconRes = value
        }
    /**
     * textResId, labelResId and title share labelRes, so the last one set wins: setting title to 7
     * also makes textResId 7.
     */
    var textResId: Int
        get() = labelRes
        set(value) {
            labelRes = value
        }
    var labelResId: Int
        get() = labelRes
        set(value) {
            labelRes = value
        }
    var title: Int
        get() = labelRes
        set(value) {
            labelRes = value
        }
}
