package app.folder.edit

/** Counts the notes that belong to the given folder. */
suspend fun FolderRepository.noteCount(folderId: Int): Int = store.noteCount(folderId)
