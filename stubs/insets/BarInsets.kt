// Stand-in for the snackbar bar's window-inset margins (material is served, but BaseTransientBottomBar keeps them
// private): the bar's view and the insets it keeps clear of.
package insets

import android.view.View
import android.view.ViewGroup

class BarInsets(private val view: View) {
    var extraLeftMarginWindowInset = 0
    var extraBottomMarginWindowInset = 0
    var extraRightMarginWindowInset = 0

    /** Sets the view's margins to the insets. */
    fun updateMargins() {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // The insets are used alone here, while material adds them to the bar's original margins.
        params.setMargins(extraLeftMarginWindowInset, params.topMargin, extraRightMarginWindowInset, extraBottomMarginWindowInset)
        view.requestLayout()
    }
}
