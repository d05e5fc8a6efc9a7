package app.folder.edit

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import norvetec.countablepad.ui.folder.FolderEditActivity

/**
 * Custom touch listener for initiating drag-and-drop or reordering in a RecyclerView.
 * This class is used as a touch listener on the handle within each RecyclerView item,
 * allowing the user to trigger the drag behavior.
 *
 * @param adapter The adapter associated with the RecyclerView.
 * @param viewHolder The ViewHolder for the RecyclerView item being interacted with.
 */
class DragTouchListener(
    private val adapter: FolderListAdapter,
    private val viewHolder: RecyclerView.ViewHolder
) : View.OnTouchListener {

    /**
     * Returns true only for down and up events; all other events are left unhandled.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        var handled = false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The cast expects this listener to be attached only to FolderViewHolder rows,
                // which is how the adapter uses it.
                val holder = viewHolder as FolderViewHolder
                val activityHolder = adapter.activityHolder
                val activity = activityHolder.activity as FolderEditActivity
                val helper = activity.touchHelper
                // The drag starts only if the movement flags for this view allow dragging
                // and the view belongs to the helper's RecyclerView.
                helper.startDrag(holder)
                // Indicate that the touch event has been handled.
                handled = true
            }
            // If the touch event is released
            MotionEvent.ACTION_UP -> {
                // Perform a click action. This is required to function properly with
                // the accessibility framework.
                view.performClick()
                // Indicate that the touch event has been handled.
                handled = true
            }
        }
        return handled
    }
}
