// Stand-in for the snackbar bar's window-inset margins (material is served, but BaseTransientBottomBar keeps them
// private): the bar's view and the insets it keeps clear of. Members carry the names the bundled ListenerAdapter
// uses: m = the left inset, n = the bottom inset, o = the right inset, g() = updateMargins.
package insets

import android.view.View
import android.view.ViewGroup

class BarInsets(private val view: View) {
    var m = 0
    var n = 0
    var o = 0

    /** Sets the view's margins to the insets. */
    fun g() {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(m, params.topMargin, o, n)
        view.requestLayout()
    }
}
