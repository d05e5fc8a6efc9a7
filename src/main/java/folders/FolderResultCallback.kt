/*
 * Takes the folder name screen's result and does its work in the activity's lifecycle scope. Kind
 * 0 runs the add-folder job with the returned id. Any other kind finds the row that holds that id
 * and runs the rename job on it.
 */
package folders

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.folder.edit.AddFolderJob
import app.folder.edit.RenameFolderJob
import extras.keys.IntentKeys
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import norvetec.countablepad.ui.folder.FolderEditActivity

/**
 * Answers of the folder name screen: kind 0 shows a newly created folder, kind 1 the new name of
 * a renamed one. Nothing happens unless the screen saved a folder.
 */
class FolderResultCallback(
    private val activity: FolderEditActivity,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        // A result without a data intent stops here. An intent without the extra still goes on,
        // with folder id 0.
        val folderId = result.data?.getIntExtra(IntentKeys.FOLDER_ID, 0) ?: return
        activity.lifecycleScope.launch {
            if (kind == 0) {
                AddFolderJob(activity, folderId)()
            } else {
                // When no row has the id, indexOfFirst gives -1 and nothing is renamed.
                val row = activity.folderList.indexOfFirst { it.id == folderId }
                if (row >= 0) {
                    // The rename job takes the row index in a mutable IntRef holder, not as a
                    // plain Int.
                    val rowRef = Ref.IntRef().apply { element = row }
                    RenameFolderJob(activity.folderList[row], activity, folderId, rowRef)()
                }
            }
        }
    }
}
