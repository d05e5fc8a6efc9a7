package app.backup

import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun restoreSettings(activity: SettingsBackupAndRestoreActivity) {
    withContext(Dispatchers.IO) {
        driveBackupCoroutine(activity)
    }
}
