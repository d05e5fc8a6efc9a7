/*
 * Restore entry point: a new RestoreBackupCoroutine is made for each call, and exceptions from
 * restore reach the caller.
 */
package app.backup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runRestore(fragment: BackupSettingsFragment) {
    // Suspends the caller until RestoreBackupCoroutine finishes on the IO dispatcher.
    withContext(Dispatchers.IO) { RestoreBackupCoroutine(fragment).restore() }
}
