/*
 * Normalizes the name of the folder bound to the screen, inserts the folder when new or updates it
 * otherwise, and returns it, or null when no folder is bound.
 */
package app.folder.edit

import app.persistence.dao.FolderEntity
import norvetec.countablepad.ui.folder.FolderNameActivity
import norvetec.countablepad.ui.folder.input
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

suspend fun FolderNameActivity.saveFolderName(): FolderEntity? {
    val folder = binding.input.folder ?: return null
    // A blank name falls back to the default; any other name is trimmed.
    folder.name = if (folder.name.isBlank()) getString(NPFog.d(2133823056)) else folder.name.trim()
    // Id 0 marks a new folder, so insert it and keep the returned row id.
    if (folder.id == 0) {
        val folderRepository = repository
        folder.id = withContext(Dispatchers.IO) {
            folderRepository.insertFolder(folder)
        }.toInt()
    } else repository.updateFolder(folder)
    return folder
}
