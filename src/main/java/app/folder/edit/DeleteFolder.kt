/*
 * Removes the given folder by handing it to the repository store.
 */
package app.folder.edit

import app.persistence.dao.FolderEntity

suspend fun FolderRepository.deleteFolder(folder: FolderEntity) {
    store.deleteFolder(folder)
}
