package app.main.actions

import norvetec.countablepad.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the notes of the given folder and refreshes the list; resets the list when the folder is not found
class ListRefreshTask(
    private val folderId: Int,
    private val activity: MainActivity,
    private val scrollToTop: Boolean
) {
    suspend fun run() {
        // Only positive ids are looked up, so 0 and negative ids load notes without a folder
        // check.
        if (folderId > 0) {
            val folder = withContext(Dispatchers.IO) {
                folderById(activity.folderRepository, folderId)
            }
            if (folder == null) {
                activity.performActionUponResettingList()
                return
            }
        }

        val notes = withContext(Dispatchers.IO) {
            folderNotesLoader(activity.noteRepository, folderId)
        }
        // Set before showCurrentNotes runs on Main, which receives this same activity.
        activity.listedNotes = notes

        withContext(Dispatchers.Main) {
            showCurrentNotes(activity, scrollToTop)
        }
    }
}
