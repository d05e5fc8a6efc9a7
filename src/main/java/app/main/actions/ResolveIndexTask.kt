package app.main.actions

import app.notes.NoteFolderIdLookup
import norvetec.countablepad.ui.main.MainActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResolveIndexTask(
    val activity: MainActivity,
    val noteId: Int
) {

    suspend fun run() {
        // The folder id is looked up by note id when a folder name is set or no folder id is
        // selected (-1). Otherwise the selected id is used as is.
        val parentFolderId: Int =
            if (activity.selectedFolderName.isNotEmpty() || activity.selectedFolderId == -1) {
                val viewModel = activity.getNoteViewModel()
                withContext(Dispatchers.IO) {
                    NoteFolderIdLookup(viewModel, noteId)(this)
                }
            } else {
                activity.selectedFolderId
            }
        activity.showSelectDestinationDialog(noteId, parentFolderId)
    }

    /** Runs this job in the activity's lifecycle scope; the way the Java listeners start it. */
    fun start() = activity.lifecycleScope.launch { run() }
}
