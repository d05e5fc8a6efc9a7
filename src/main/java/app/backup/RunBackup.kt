/*
 * Backup entry point: the caller resumes on its own dispatcher once doBackup returns, or gets its
 * exception.
 */
package app.backup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runBackup(fragment: BackupSettingsFragment) {
    // Runs BackupCoroutine on the IO dispatcher and suspends the caller until it finishes.
    withContext(Dispatchers.IO) {
        fragment.doBackup()
    }
}
