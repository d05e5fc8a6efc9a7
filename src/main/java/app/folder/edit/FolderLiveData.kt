/*
 * Reads a folder on the IO dispatcher and publishes it into LiveData.
 */
package app.folder.edit

import androidx.lifecycle.MutableLiveData
import app.persistence.dao.FolderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FolderRepository.folderLiveData(liveData: MutableLiveData<FolderEntity>, folderId: Int) {
    // When no folder is found, a default FolderEntity is set instead of null.
    liveData.value = withContext(Dispatchers.IO) { folderById(folderId) } ?: FolderEntity()
}
