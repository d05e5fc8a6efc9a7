/*
 * Rebuilds the activity's folderList from scratch: a header row, one folder row per queried folder
 * in query order, and a footer row only when the light-theme setting is off. It then submits that
 * same list object to the adapter on the main dispatcher. Because it implements suspend
 * (CoroutineScope) -> Unit, it can be passed directly as a coroutine block.
 */
package app.folder.edit

import app.work.WorkUtils
import norvetec.countablepad.R
import norvetec.countablepad.ui.folder.FolderEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FolderListItem

class LoadFoldersJob(
    private val activity: FolderEditActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val list = activity.folderList
        // Clearing first keeps repeated loads from duplicating rows.
        list.clear()

        // Header row
        val header = FolderListItem().apply {
            id = 2147483546
            viewType = id
        }
        list.add(header)

        activity.folderRepository().let {
            val folders = it.queryAllFolders()
            folders.forEach { folder ->
                val folderItem = FolderListItem().apply {
                    id = folder.id  // Use folder's actual id
                    viewType = Int.MAX_VALUE  // Item type for folder
                    data = FolderData(folder.name)
                }
                list.add(folderItem)
            }
        }

        if (!WorkUtils.getBooleanSetting(activity, R.string.pref_light_theme, false)) {
            // Footer row
            val footer = FolderListItem().apply {
                id = 2147483646
                viewType = id
            }
            list.add(footer)
        }

        withContext(Dispatchers.Main) {
            SubmitFoldersJob(activity, list).invoke()
        }
    }
}
