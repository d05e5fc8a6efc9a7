package app.folder.edit

import app.persistence.dao.FolderEntity

/** Stores [folder] through [repository] and returns its new rowid (the restore's form). */
suspend fun insertFolder(repository: FolderRepository, folder: FolderEntity): Long =
    repository.insertFolder(folder)
