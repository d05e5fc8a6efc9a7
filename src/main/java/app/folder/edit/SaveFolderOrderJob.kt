/*
 * Writes 1-based positions for the folder list in on-screen order, one IO update at a time, then
 * finishes the activity. Rows are removed from the activity's own list, so that list stays
 * shortened afterwards.
 */
package app.folder.edit

import app.work.WorkUtils
import norvetec.countablepad.R
import norvetec.countablepad.ui.folder.FolderEditActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the on-screen order as folder positions and then closes the screen.
 */
class SaveFolderOrderJob(private val activity: FolderEditActivity) {
    suspend operator fun invoke() {
        // Use a count that will increment as we process each item
        val position = Ref.IntRef().apply { element = 1 }
        val folderList = activity.folderList
        // Drop the header row, and the footer row when it was added
        folderList.removeAt(0)
        // The last row is removed only when pref_light_theme reads false; when it is true, every
        // row after the header gets a position.
        if (!WorkUtils.getBooleanSetting(activity, R.string.pref_light_theme, false))
            folderList.removeAt(folderList.lastIndex)
        folderList.forEach { folderItem ->
            activity.folderRepository().let {
                // Writes run one at a time, and finish() is called only after the last one.
                withContext(Dispatchers.IO) {
                    it.updateFolderPosition(
                        id = folderItem.id,
                        position = position.element,
                    )
                }
            }
            // Three folders thus get positions 1, 2 and 3.
            position.element += 1
        }
        activity.finish()
    }
}
