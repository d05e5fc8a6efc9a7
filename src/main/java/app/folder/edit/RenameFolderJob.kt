/*
 * Reads the new name on the IO dispatcher, writes it into the row's existing FolderData, reports a
 * one-row change, and shows a confirmation snackbar.
 */
package app.folder.edit

import com.google.android.material.snackbar.Snackbar
import norvetec.countablepad.ui.folder.FolderEditActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import model.FolderListItem

/**
 * Refreshes one row's caption after a rename. `folderId` is used for the repository lookup, while
 * the row refreshed is `positionRef.element`.
 */
class RenameFolderJob(
    private val item: FolderListItem,
    private val activity: FolderEditActivity,
    private val folderId: Int,
    private val positionRef: Ref.IntRef,
) {
    suspend operator fun invoke() {
        // The cast throws unless the row carries FolderData, so only folder rows may be passed in.
        val itemData = item.data as FolderData
        val repository = activity.folderRepository()
        val name = withContext(Dispatchers.IO) {
            repository.getFolderName(folderId)
        }
        // A null name becomes an empty caption rather than keeping the old text.
        itemData.name = name ?: ""
        activity.binding.recycler.adapter?.notifyItemRangeChanged(positionRef.element, 1)
        val msg = activity.getString(NPFog.d(2133822486))
        Snackbar.make(activity.binding.root, msg, Snackbar.LENGTH_LONG).show()
    }
}
