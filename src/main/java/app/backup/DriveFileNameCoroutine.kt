/*
 * Runs findBackupFolder on the IO dispatcher and returns the found Drive file's name, or null when
 * nothing is found.
 */
package app.backup

import com.google.api.services.drive.model.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DriveFileNameCoroutine(
    private val activity: GoogleDriveActivity
) {
    suspend operator fun invoke(): String? {
        val file: File? = withContext(Dispatchers.IO) {
            findBackupFolder(activity)
        }
        return file?.name
    }
}
