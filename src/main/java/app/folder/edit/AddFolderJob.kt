/*
 * Reads the folder on the IO dispatcher and then, back in the calling context, adds a folder row
 * (viewType Int.MAX_VALUE) to the activity's folderList, which is the list object LoadFoldersJob
 * submits to the adapter. It reports exactly one inserted row to the adapter. The row's slot
 * depends on the light-theme setting, since LoadFoldersJob adds a footer only when that setting is
 * off. The snackbar's action text is tinted magenta before it is shown.
 */
package app.folder.edit

import app.bottomsheet.ActionClickListener
import app.work.WorkUtils
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import norvetec.countablepad.R
import norvetec.countablepad.ui.folder.FolderEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import model.FolderListItem

/**
 * Shows a newly created folder in the edit list and offers undo in a snackbar. The folder is read
 * from the repository by `folderId` first; nothing happens if that read returns null.
 */
class AddFolderJob(
    private val activity: FolderEditActivity,
    private val folderId: Int,
) {
    suspend operator fun invoke() {
        val repository = activity.folderRepository()
        val folder = withContext(Dispatchers.IO) {
            repository.folderById(folderId)
        }
        if (folder != null) {
            val listItem = FolderListItem().apply {
                id = folder.id
                viewType = Int.MAX_VALUE
                data = FolderData(folder.name)
            }
            val folderList = activity.folderList
            val lightTheme = WorkUtils.getBooleanSetting(activity, R.string.pref_light_theme, false)
            if (lightTheme) {
                folderList.add(listItem)
                // With no footer the new row goes last: a list of 4 grows to 5, and the insert is
                // reported at index 4.
                activity.binding.recycler.adapter?.notifyItemRangeInserted(folderList.size - 1, 1)
            } else {
                // The footer stays last: with header, two folders and footer, the row lands at
                // index 3, and size 5 minus 2 reports that same index.
                folderList.add(folderList.size - 1, listItem)
                activity.binding.recycler.adapter?.notifyItemRangeInserted(folderList.size - 2, 1)
            }

            val msg = activity.getString(NPFog.d(2133822723))
            val undoButton = activity.getString(R.string.button_undo)
            val action = ActionClickListener(2, activity, folder)
            val bar = Snackbar.make(activity.binding.root, msg, Snackbar.LENGTH_LONG)
                .setAction(undoButton, action)

            val color = ContextCompat.getColor(activity, R.color.magenta)
            // The tint relies on the snackbar's first child being a SnackbarContentLayout; the
            // cast throws if it is not.
            val content = (bar.view as ViewGroup).getChildAt(0)
            val contentLayout = content as SnackbarContentLayout
            contentLayout.actionView.setTextColor(color)

            bar.show()
        }
    }
}
