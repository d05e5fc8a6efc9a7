/*
 * Hands a prepared row list to the folder adapter; the cast fails unless the RecyclerView uses
 * FolderListAdapter.
 */
package app.folder.edit

import model.FolderListItem
import norvetec.countablepad.ui.folder.FolderEditActivity

class SubmitFoldersJob(
    private val activity: FolderEditActivity,
    private val items: List<FolderListItem>,
) {
    operator fun invoke() {
        val adapter = activity.binding.recycler.adapter as FolderListAdapter
        adapter.submitList(items)
    }
}
