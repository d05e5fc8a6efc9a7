/*
 * Reads the backup's Drive file name off the main thread, strips the "CountablePadBackup_" prefix
 * and parses the rest as a Long; returns null when no file name is found.
 */
package app.backup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupTimestampCoroutine(
    private val activity: GoogleDriveActivity
) {
    suspend operator fun invoke(): Long? {
        val fileName = withContext(Dispatchers.Default) {
            DriveFileNameCoroutine(activity).invoke()
        } ?: return null

        return fileName
            .replace("CountablePadBackup_", "")
            .toLong()
    }
}
