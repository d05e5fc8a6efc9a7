/*
 * Builds a JSON array of every folder from the activity's folder repository, converting each
 * folder with folderToJson and keeping the order that allFoldersByRowid returns.
 */
package app.backup

import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import app.folder.edit.FolderRepository
import app.folder.edit.allFoldersByRowid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Converts every stored folder into JSON for the backup.
 */
suspend fun SettingsFragment.foldersJson(): JSONArray {
    val foldersArray = JSONArray()
    val settingsActivity = requireActivity() as SettingsBackupAndRestoreActivity
    val folderRepository: FolderRepository =
        settingsActivity.folderRepository()
    // The list is fetched once on IO before the loop, and each conversion switches to IO again.
    for (folder in withContext(Dispatchers.IO) {
        folderRepository.allFoldersByRowid()
    }) {
        foldersArray.put(withContext(Dispatchers.IO) {
            folderToJson(folder)
        })
    }
    return foldersArray
}
