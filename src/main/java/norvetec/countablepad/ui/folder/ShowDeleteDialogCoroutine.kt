/*
 * Runs as a coroutine block that builds a DeleteFolderDialogFragment for one adapter position. It
 * counts that row's notes on the IO dispatcher and then shows the dialog under the tag DeleteDF,
 * where the count picks the singular or plural message.
 */
package norvetec.countablepad.ui.folder

import android.os.Bundle
import app.folder.edit.noteCount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowDeleteDialogCoroutine(
    private val activity: FolderEditActivity,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FolderEditActivity.DeleteFolderDialogFragment().apply {
            val bundle = Bundle()
            bundle.putInt("position", this@ShowDeleteDialogCoroutine.position)

            val viewModel = this@ShowDeleteDialogCoroutine.activity.getSettingsViewModel()
            // position must be a valid index into folderList, or this throws before any dialog
            // shows.
            val folderId = this@ShowDeleteDialogCoroutine.activity.folderList[this@ShowDeleteDialogCoroutine.position].id
            bundle.putInt(
                "count",
                withContext(Dispatchers.IO) { viewModel.noteCount(folderId) }
            )

            arguments = bundle
        }.show(activity.supportFragmentManager, "DeleteDF")
    }
}
