/*
 * Fetches one folder by id from the store; the result may be null.
 */
package app.folder.edit

import app.persistence.dao.FolderEntity

suspend fun FolderRepository.folderById(id: Int): FolderEntity? = store.folderById(id)
