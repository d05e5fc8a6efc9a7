/*
 * Drives drag-to-reorder and end-direction swipes for the folder edit list through
 * ItemTouchHelper. getMovementFlags decides what each row allows. onMove rearranges the activity's
 * folderList, the list object LoadFoldersJob submits to the adapter, and onSwiped passes the
 * position to a delete-dialog coroutine. For visuals, a swipe slides only the row's content layer
 * over its root layer, a drag lifts the whole item, and clearView resets elevation, offsets, alpha
 * and background.
 */
package app.folder.edit

import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.work.WorkUtils
import norvetec.countablepad.R
import norvetec.countablepad.ui.folder.FolderEditActivity
import norvetec.countablepad.ui.folder.ShowDeleteDialogCoroutine
import kotlinx.coroutines.launch
import np.NPFog

class FolderSwipeCallback(
    private val activity: FolderEditActivity,
) : ItemTouchHelper.Callback() {

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val view = viewHolder.itemView
        // The tag holds the elevation that onChildDraw saved before lifting the item; restoring it
        // once and clearing the tag lets the next drag save a fresh value.
        val tag = view.getTag(R.id.item_touch_helper_previous_elevation)
        if (tag != null) {
            if (tag is Float) {
                ViewCompat.setElevation(view, tag)
            }
            view.setTag(R.id.item_touch_helper_previous_elevation, null)
        }
        view.translationX = 0.0f
        view.translationY = 0.0f
        // A swipe moved the inner layers instead of itemView, so they get the same reset,
        // including any elevation stored in their own tags.
        if (viewHolder is FolderViewHolder) {
            val binding = viewHolder.binding
            val root = binding.rootLayout
            val rootTag = root.getTag(R.id.item_touch_helper_previous_elevation)
            if (rootTag != null) {
                if (rootTag is Float) {
                    ViewCompat.setElevation(root, rootTag)
                }
                root.setTag(R.id.item_touch_helper_previous_elevation, null)
            }
            root.translationX = 0.0f
            root.translationY = 0.0f
            val content = binding.contentLayout
            val contentTag = content.getTag(R.id.item_touch_helper_previous_elevation)
            if (contentTag != null) {
                if (contentTag is Float) {
                    ViewCompat.setElevation(content, contentTag)
                }
                content.setTag(R.id.item_touch_helper_previous_elevation, null)
            }
            content.translationX = 0.0f
            content.translationY = 0.0f
            binding.frame.alpha = 1.0f
            val color = ContextCompat.getColor(activity, android.R.color.transparent)
            content.setBackgroundColor(color)
            root.visibility = View.GONE
        }
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.bindingAdapterPosition
        var swipeFlags = 0
        // Row 0 is the header and is never swiped
        if (position != 0) {
            val preferences = WorkUtils.getDefaultPreferences(activity)
            val pref = preferences.getBoolean(activity.getString(NPFog.d(2133822889)), false)
            // When the stored flag is false, the last row can't be swiped: in a five-row list,
            // position 4 can only be dragged. When the flag is true, every row past the header can
            // be swiped.
            if (pref || position != activity.folderList.size - 1) {
                swipeFlags = ItemTouchHelper.END
            }
        }
        // Up and down drag flags go to every row, the header included; onMove is what refuses
        // moves involving non-folder rows.
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, swipeFlags)
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // An end-direction swipe of a folder row keeps the root layer at zero offset and moves
        // only the content layer by dX, so the root stays in place while the content slides.
        if (viewHolder is FolderViewHolder && actionState == ItemTouchHelper.ACTION_STATE_SWIPE && 0.0f <= dX) {
            val binding = viewHolder.binding
            val util = getDefaultUIUtil()
            val rootLayout = binding.rootLayout
            util.onDraw(canvas, recyclerView, rootLayout, 0.0f, 0.0f, actionState, isCurrentlyActive)

            val contentLayout = binding.contentLayout
            util.onDraw(canvas, recyclerView, contentLayout, dX, dY, actionState, isCurrentlyActive)
        } else {
            val view = viewHolder.itemView
            if (isCurrentlyActive) {
                val tag = view.getTag(R.id.item_touch_helper_previous_elevation)
                // A null tag means the original elevation hasn't been saved yet, so the lift
                // happens once per gesture rather than on every frame.
                if (tag == null) {
                    val elevation = ViewCompat.getElevation(view)
                    var maxElevation = 0.0f

                    for (i in 0 until recyclerView.childCount) {
                        val child = recyclerView.getChildAt(i)
                        if (child != view) {
                            val childElevation = ViewCompat.getElevation(child)
                            if (childElevation > maxElevation) {
                                maxElevation = childElevation
                            }
                        }
                    }

                    // Places the item one above its highest sibling: siblings at 2 and 4 put this
                    // item at 5.
                    ViewCompat.setElevation(view, 1.0f + maxElevation)
                    view.setTag(R.id.item_touch_helper_previous_elevation, elevation)
                }
            }

            view.translationX = dX
            view.translationY = dY
        }
    }

    /**
     * Moves a folder row one place in the on-screen list; the header and the footer neither move
     * nor let a folder pass them. The order is saved when the screen is left.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        val list = activity.folderList
        // bindingAdapterPosition is NO_POSITION (-1) while the adapter is mid-update, and such
        // moves are refused.
        if (from !in list.indices || to !in list.indices) return false
        if (list[from].viewType != Int.MAX_VALUE || list[to].viewType != Int.MAX_VALUE) return false
        // Moving position 1 to 3 in [H, a, b, c, F] removes a and reinserts it, giving [H, b, c,
        // a, F].
        list.add(to, list.removeAt(from))
        recyclerView.adapter?.notifyItemMoved(from, to)
        return true
    }

    /** A swiped folder row asks whether to delete the folder. */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The row stays in the list here; only its current position goes to the dialog coroutine.
        val position = viewHolder.bindingAdapterPosition
        activity.lifecycleScope.launch(block = ShowDeleteDialogCoroutine(activity, position))
    }
}
