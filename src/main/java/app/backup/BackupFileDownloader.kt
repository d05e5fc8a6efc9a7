/*
 * Fetches the text of a backup.json file from the app's Drive appDataFolder and returns it as a
 * UTF-8 string, or null when no backup folder, no Drive service or no matching file is found.
 */
package app.backup

import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File

import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadBackupFile(activity: SettingsBackupAndRestoreActivity): String? {
    // The folder lookup runs on the IO dispatcher. The listing and download below run on the
    // caller's context.
    val folder: File? = withContext(Dispatchers.IO) { findBackupFolder(activity) }
    if (folder != null) {
        val driveService: Drive? = GoogleDriveActivity.buildDriveService(activity)
        if (driveService != null) {
            val folderId = folder.id
            // Matches only plain-text files named backup.json whose parent is the backup folder.
            // Only the first page of results is read.
            val list = driveService.files().list()
                .setQ("'$folderId' in parents and mimeType = 'text/plain' and name = 'backup.json'")
                .setSpaces("appDataFolder")
                .setFields("nextPageToken, files(id, name)")
                .execute()

            val files = list.files
            if (files.isNotEmpty()) {
                // When several files match, the first one the query returns is downloaded.
                val file = files[0]
                val outputStream = ByteArrayOutputStream()
                driveService.files().get(file.id).executeMediaAndDownloadTo(outputStream)
                val byteArray = outputStream.toByteArray()
                return String(byteArray, charset = Charsets.UTF_8)
            }
        }
    }
    return null
}
