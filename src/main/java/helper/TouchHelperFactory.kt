/*
 * Builds a new ItemTouchHelper around the folder list's swipe callback each time it is invoked, so
 * a caller that needs one shared helper must keep it.
 */
package helper

import androidx.recyclerview.widget.ItemTouchHelper
import app.folder.edit.FolderSwipeCallback
import norvetec.countablepad.ui.folder.FolderEditActivity

/** Builds the folder list's drag and swipe helper (kind 5) when it is first needed. */
class TouchHelperFactory(
    private val activity: FolderEditActivity,
    private val kind: Int,
) : () -> ItemTouchHelper {
    override fun invoke(): ItemTouchHelper = ItemTouchHelper(FolderSwipeCallback(activity))
}
