package app.folder.edit

import android.app.Activity
import norvetec.countablepad.ui.folder.FolderNameActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FolderNameActivity.finishFolderName() {
    val folderRepository = repository
    val f = binding.input.label
    val folderId = f?.id ?: 0
    val noteCount = withContext(Dispatchers.IO) { folderRepository.noteCount(folderId) }
    // Saves the folder and reports RESULT_OK only when the count differs from nameInput; otherwise
    // finishes with no result.
    if (noteCount != nameInput) {
        withContext(Dispatchers.IO) { loadFolderName() }
        resultCode = Activity.RESULT_OK
    }
    finish()
}
