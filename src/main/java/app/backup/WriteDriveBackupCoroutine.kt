/*
 * Writes one backup to Drive as a new timestamped folder inside the activity's backup folder,
 * uploads the content into it and then removes the other matching folders. Folder creation and
 * upload each run on the IO dispatcher. The cleanup listing and deletes are blocking Drive calls
 * that run on the caller's dispatcher, and only when a Drive service can be built.
 */
package app.backup

import strings.pool.BackupStrings
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WriteDriveBackupCoroutine(
    private val activity: SettingsBackupAndRestoreActivity,
    private val content: String
) {
    /**
     * Returns null if there is no folder id or folder creation fails. Otherwise it returns the
     * content upload id, which may also be null.
     */
    suspend operator fun invoke(): String? {
        val backupFolderId = activity.driveFolderId ?: return null

        // Current epoch milliseconds are appended so each backup name differs.
        val name = BackupStrings.backupFilePrefix + Date().time

        val newFolderId = withContext(Dispatchers.IO) {
            createDriveFolderCoroutine(activity, name, backupFolderId)
        } ?: return null

        // toByteArray encodes in UTF-8, Kotlin's default charset.
        val bytes = content.toByteArray()
        val contentId = withContext(Dispatchers.IO) {
            uploadBackupCoroutine(activity, newFolderId, bytes)
        }

        // Older folders are deleted only after the new content uploaded, so a failed backup keeps
        // the earlier ones.
        if (contentId != null) {
            // Remove older backup folders, keeping the one just created
            val service = GoogleDriveActivity.buildDriveService(activity)
            if (service != null) {
                // The query matches only folders directly inside the backup folder whose names
                // contain the fixed text in it, searched in Drive's app-data space.
                val files = service.files().list()
                    .setQ(
                        "'" + backupFolderId +
                            "' in parents and mimeType = 'application/vnd.google-apps.folder' and name contains 'CountablePadBackup'"
                    )
                    .setSpaces("appDataFolder")
                    .setFields("nextPageToken, files(id, name)")
                    .execute()
                    .files

                // A failing delete throws out of invoke after the upload has succeeded, so the
                // caller gets an exception instead of contentId.
                for (file in files) {
                    file.toString()
                    // Skips the folder just created.
                    if (file.id != newFolderId) {
                        service.files().delete(file.id).execute()
                    }
                }
            }
        }
        return contentId
    }
}
