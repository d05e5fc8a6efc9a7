/*
 * A function object that receives a loaded folder. It forwards the folder, with the saved instance
 * state it was built with, to initFolderName on the folder name screen.
 */
package state

import android.os.Bundle
import app.folder.edit.initFolderName
import app.persistence.dao.FolderEntity
import norvetec.countablepad.ui.folder.FolderNameActivity

/**
 * Shows a loaded folder on the folder name screen (kind 3), with the name and selection kept in
 * the saved state.
 */
class FolderLoadedCallback(
    private val kind: Int,
    private val activity: FolderNameActivity,
    private val savedInstanceState: Bundle?,
) : (FolderEntity) -> Unit {
    override fun invoke(folder: FolderEntity) {
        activity.initFolderName(savedInstanceState, folder)
    }
}
