/*
 * Suspends to fetch one folder's name from the repository and turns a missing name into an empty
 * string, for callers that want a String.
 */
package folders

import app.folder.edit.FolderRepository
import kotlinx.coroutines.CoroutineScope

/**
 * A folder's name, empty when there is no such folder; run with withContext on a background dispatcher.
 */
class FolderNameLookup(
    private val repository: FolderRepository,
    private val folderId: Int
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String = repository.getFolderName(folderId) ?: ""
}
