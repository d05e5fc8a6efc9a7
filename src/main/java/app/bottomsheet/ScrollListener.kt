package app.bottomsheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import norvetec.countablepad.R

/**
 * Type 0 expects a MoreOptionsFragment target; a mismatched target throws ClassCastException.
 */
class ScrollListener(
    private val target: Any,
    private val type: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (type) {
            0 -> {
                // False means the list sits at its very top.
                val canScrollUp = recyclerView.canScrollVertically(-1)
                val shouldElevate = dy > 0 && canScrollUp
                // Raise the header while scrolling down away from the top, and flatten it only
                // when at the top and not scrolling down; other cases leave it as is.
                if (shouldElevate || dy <= 0 && !canScrollUp) {
                    val listView = (target as MoreOptionsFragment).binding.includedLayout
                    val header = listView.rootLayout
                    val divider = listView.includedLayout.divider
                    if (shouldElevate) {
                        // Guarded so repeated scroll events don't set the same value again.
                        if (0f == header.elevation) {
                            header.elevation =
                                header.resources.getDimension(R.dimen.candy_list_bg_normal_elevation)
                        }

                        if (View.GONE != divider.visibility) {
                            divider.visibility = View.GONE
                        }
                    } else {
                        if (0f != header.elevation) {
                            header.elevation = 0f
                        }

                        if (View.VISIBLE != divider.visibility) {
                            divider.visibility = View.VISIBLE
                        }
                    }
                }
            }

        }
    }
}
