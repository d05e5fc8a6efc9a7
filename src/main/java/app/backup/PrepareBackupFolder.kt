/*
 * Runs driveBackupCoroutine on the IO dispatcher and suspends the caller until it returns.
 */
package app.backup

import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun prepareBackupFolder(activity: SettingsBackupAndRestoreActivity) {
    withContext(Dispatchers.IO) {
        driveBackupCoroutine(activity)
    }
}
