/*
 * Deletes a folder row, moves its notes out, then renumbers the remaining folders from 1 in
 * queryAllFolders order, with one update each.
 */
package app.folder.edit

suspend fun FolderRepository.deleteFolderById(folderId: Int) {
    store.deleteFolderById(folderId)
    store.moveNotesOutOfFolder(folderId)
    // Renumber all folders starting at 1.
    var sortOrder = 1
    // Every folder is rewritten. For example, three folders get 1, 2, 3.
    queryAllFolders().forEach {
        it.sortOrder = sortOrder
        updateFolder(it)
        sortOrder++
    }
}
