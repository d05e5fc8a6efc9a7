// Stand-in for RecyclerView's fast scroller state (recyclerview is served, but FastScroller is package-private and
// keeps its state private): the list it scrolls, the list's size, whether each bar is needed, where each thumb
// sits and how long it is, and the scroller's state. The state is 0 hidden, 1 visible, 2 dragging.
package fastscroll

import androidx.recyclerview.widget.RecyclerView

class FastScrollerState(val recyclerView: RecyclerView, val scrollbarMinimumRange: Int) {
    var recyclerViewHeight = 0
    var recyclerViewWidth = 0
    var needVerticalScrollbar = false
    var needHorizontalScrollbar = false
    var verticalThumbCenterY = 0
    var verticalThumbHeight = 0
    var horizontalThumbCenterX = 0
    var horizontalThumbWidth = 0
    /** Setting it redraws the list to show or hide the bars. */
    var state = 0
        set(value) {
            field = value
            // This only redraws, while FastScroller also shows, presses or hides the thumbs and
            // schedules the hide.
            recyclerView.invalidate()
        }
}
