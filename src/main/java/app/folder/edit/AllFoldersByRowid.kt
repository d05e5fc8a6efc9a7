package app.folder.edit

import app.persistence.dao.FolderEntity

/** All folders in rowid order. */
suspend fun FolderRepository.allFoldersByRowid(): List<FolderEntity> = store.allFoldersByRowid()
