package app.folder.edit

import app.persistence.dao.FolderEntity
import norvetec.countablepad.ui.folder.FolderNameActivity
import norvetec.countablepad.ui.folder.input
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

suspend fun FolderNameActivity.loadFolderName(): FolderEntity? {
    val f = binding.input.folder ?: return null
    // A blank name falls back to the default; any other name is trimmed.
    f.name = if (f.name.isBlank()) getString(NPFog.d(2133823056)) else f.name.trim()
    // Id 0 marks a new folder, so insert it and keep the returned row id.
    if (f.id == 0) {
        val folderRepository = repository
        f.id = withContext(Dispatchers.IO) {
            folderRepository.insertFolder(f)
        }.toInt()
    } else repository.updateFolder(f)
    return f
}
