// Stand-in for RecyclerView's fast scroller state (recyclerview is served, but FastScroller is package-private and
// keeps its state private): the list it scrolls, the list's size, whether each bar is needed, where each thumb
// sits and how long it is, and the scroller's state. Members carry the names the bundled ScrollListener reads:
// a = the shortest track that shows a bar, s = the list, r/q = the list's height/width, t/u = whether the
// vertical/horizontal bar is needed, l/k = the vertical thumb's centre and height, o/n = the horizontal thumb's
// centre and width, v = the state (0 hidden, 1 visible, 2 dragging), j = setState.
package fastscroll

import androidx.recyclerview.widget.RecyclerView

class FastScrollerState(val s: RecyclerView, val a: Int) {
    var r = 0
    var q = 0
    var t = false
    var u = false
    var l = 0
    var k = 0
    var o = 0
    var n = 0
    var v = 0

    /** Moves to [state]; the list redraws to show or hide the bars. */
    fun j(state: Int) {
        v = state
        s.invalidate()
    }
}
