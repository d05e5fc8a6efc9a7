/*
 * Reacts to RecyclerView scrolling in one of two ways, chosen by type. Type 0 raises the
 * MoreOptionsFragment header and hides its divider while the list is scrolled away from the top.
 * It flattens the header and shows the divider again once the list is back at the top. Any other
 * type recomputes a FastScrollerState: whether each bar is needed, the thumb positions and sizes,
 * and its state.
 */
package app.bottomsheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import norvetec.countablepad.R
import kotlin.math.min
import fastscroll.FastScrollerState

/**
 * Type 0 expects a MoreOptionsFragment target; any other type expects a FastScrollerState. A mismatched target
 * throws ClassCastException.
 */
class ScrollListener(
    private val target: Any,
    private val type: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (type) {
            0 -> {
                val canScrollUp = recyclerView.canScrollVertically(-1)
                // The header is raised when scrolling down with content above, and flattened when
                // not scrolling down and already at the top. Other combinations, such as scrolling
                // up while still below the top, leave the header unchanged.
                val shouldElevate = dy > 0 && canScrollUp
                if (shouldElevate || dy <= 0 && !canScrollUp) {
                    val listView = (target as MoreOptionsFragment).binding.includedLayout
                    val header = listView.rootLayout
                    val divider = listView.includedLayout.divider
                    if (shouldElevate) {
                        // Each value is compared before it is written, so repeated scroll events
                        // do not reset properties that are already correct.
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

            else -> {
                val x = recyclerView.computeHorizontalScrollOffset()
                val y = recyclerView.computeVerticalScrollOffset()

                val scroller = target as FastScrollerState

                // The ranges come from scroller.recyclerView, while the offsets x and y come from
                // the view passed to this callback.
                val verticalRange = scroller.recyclerView.computeVerticalScrollRange()
                val trackHeight = scroller.recyclerViewHeight
                // A bar is needed only when content exceeds the track and the track is at least
                // scroller.scrollbarMinimumRange long.
                scroller.needVerticalScrollbar = (verticalRange - trackHeight > 0) && (trackHeight >= scroller.scrollbarMinimumRange)

                val horizontalRange = scroller.recyclerView.computeHorizontalScrollRange()
                val trackWidth = scroller.recyclerViewWidth
                scroller.needHorizontalScrollbar = (horizontalRange - trackWidth > 0) && (trackWidth >= scroller.scrollbarMinimumRange)

                if (scroller.needVerticalScrollbar || scroller.needHorizontalScrollbar) {
                    if (scroller.needVerticalScrollbar) {
                        val height = trackHeight.toFloat()
                        // Example: a track of 1000, a range of 4000 and an offset of 1000 give a
                        // center of (500 + 1000) × 1000 / 4000 = 375 and a height of min(1000,
                        // 1000000 / 4000) = 250.
                        scroller.verticalThumbCenterY = ((height / 2.0f + y) * height / verticalRange).toInt()
                        // Uses integer division, and min keeps the thumb no longer than the track.
                        scroller.verticalThumbHeight = min(trackHeight, trackHeight * trackHeight / verticalRange)
                    }
                    if (scroller.needHorizontalScrollbar) {
                        val width = trackWidth.toFloat()
                        scroller.horizontalThumbCenterX = ((width / 2.0f + x) * width / horizontalRange).toInt()
                        scroller.horizontalThumbWidth = min(trackWidth, trackWidth * trackWidth / horizontalRange)
                    }
                    // States 0 and 1 both become 1; any other state is left unchanged.
                    if (scroller.state == 0 || scroller.state == 1) {
                        scroller.state = 1
                    }
                } else if (scroller.state != 0) scroller.state = 0
            }
        }
    }
}
