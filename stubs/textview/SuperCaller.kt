// Stand-in for appcompat's AppCompatTextView.SuperCaller (private, and not in the served appcompat 1.3): the text
// view's calls to the platform's own setters. Under the names the bundled ListenerAdapter gives them:
// d = setFirstBaselineToTopHeight, h = setLastBaselineToBottomHeight, i = setLineHeight(unit, size).
package textview

interface SuperCaller {
    fun d(value: Int)

    fun h(value: Int)

    fun i(index: Int, offset: Float)
}
