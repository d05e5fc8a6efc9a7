// Stand-in for appcompat's AppCompatTextView.SuperCaller (private, and not in the served appcompat 1.3): the text
// view's calls to the platform's own setters.
package textview

interface SuperCaller {
    fun setFirstBaselineToTopHeight(value: Int)

    fun setLastBaselineToBottomHeight(value: Int)

    fun setLineHeight(unit: Int, lineHeight: Float)
}
