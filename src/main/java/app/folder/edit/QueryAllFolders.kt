package app.folder.edit

import app.persistence.dao.FolderEntity

/** All folders by sort order, then creation time, then rowid. */
suspend fun FolderRepository.queryAllFolders(): List<FolderEntity> = store.queryAllFolders()
