/*
 * Wraps the notes database's list DAO as a ViewModel: each suspend method forwards one call to
 * store. store is public, so extension functions such as deleteFolderById reach the DAO directly.
 */
package app.folder.edit

import android.content.Context
import androidx.lifecycle.ViewModel
import app.persistence.dao.FolderEntity
import app.persistence.dao.NotesStore
import norvetec.countablepad.persistence.NotesDatabase

/**
 * The folders (the lists table) as the screens reach them; the extension functions in this
 * package add the other queries.
 */
class FolderRepository(context: Context) : ViewModel() {

    /**
     * Fetched once when the repository is built and kept for its lifetime.
     */
    val store: NotesStore = NotesDatabase.getInstance(context).listDao()

    suspend fun getFolderName(id: Int): String? = store.getFolderName(id)

    /** Returns the new folder's rowid. */
    suspend fun insertFolder(folder: FolderEntity): Long = store.insertFolder(folder)

    suspend fun updateFolder(folder: FolderEntity) = store.updateFolder(folder)

    suspend fun updateFolderPosition(id: Int, position: Int) = store.updateFolderPosition(id, position)
}
