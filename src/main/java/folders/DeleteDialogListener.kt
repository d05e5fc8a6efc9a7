/*
 * Handles a tap on the delete-folder dialog. It reads the swiped row's position from the
 * fragment's arguments and the adapter from the activity's list. Deleting removes the folder from
 * the database off the main thread, then drops that position from folderList and the adapter
 * together, so the two stay in step.
 */
package folders

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.folder.edit.deleteFolderById
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norvetec.countablepad.ui.folder.FolderEditActivity

/**
 * Buttons of the delete-folder dialog. Kind 0 deletes the folder of the swiped row (its notes go
 * to no folder) and removes the row; kind 1 puts the swiped row back.
 */
class DeleteDialogListener(
    private val fragment: FolderEditActivity.DeleteFolderDialogFragment,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val activity = fragment.requireActivity() as FolderEditActivity
        val position = fragment.requireArguments().getInt("position")
        // With no adapter there is no row to restore or remove, so the tap is ignored.
        val adapter = activity.binding.recycler.adapter ?: return
        if (kind != 0) {
            adapter.notifyItemChanged(position)
            return
        }
        // The id is read before launching, so the folder deleted is the one at this position when
        // the button was tapped.
        val folderId = activity.folderList[position].id
        activity.lifecycleScope.launch {
            val repository = activity.folderRepository()
            withContext(Dispatchers.IO) { repository.deleteFolderById(folderId) }
            // Runs on the lifecycle scope's main dispatcher after withContext returns, so the list
            // changes on the UI thread and only after the delete has finished.
            activity.folderList.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
    }
}
