/*
 * Saves the bound folder's name on IO only when it differs from the stored one, then finishes the
 * screen either way.
 */
package app.folder.edit

import android.app.Activity
import norvetec.countablepad.ui.folder.FolderNameActivity
import norvetec.countablepad.ui.folder.input
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FolderNameActivity.finishFolderName() {
    val folderRepository = repository
    val folder = binding.input.folder
    // Without a bound folder, id 0 is looked up, which is the id saveFolderName treats as a new
    // folder.
    val folderId = folder?.id ?: 0
    val storedName = withContext(Dispatchers.IO) { folderRepository.getFolderName(folderId) }
    // Saves and reports RESULT_OK only when the stored name differs from nameInput; otherwise
    // finishes with no result.
    if (storedName != getNameInput()) {
        withContext(Dispatchers.IO) { saveFolderName() }
        resultCode = Activity.RESULT_OK
    }
    finish()
}
