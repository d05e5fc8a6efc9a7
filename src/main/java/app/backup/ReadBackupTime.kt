/*
 * Reads the last backup time off the main thread. Then, on the main thread, it either resets the
 * fragment's backup status or shows that time, and finally it dismisses the activity's progress
 * dialog.
 */
package app.backup

import android.util.Log
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.backup.BackupSettingsFragment.Companion.resetBackupStatus
import app.backup.BackupSettingsFragment.Companion.showLastBackupTime
import kotlinx.coroutines.withContext

suspend fun readBackupTime(
    activity: SettingsBackupAndRestoreActivity,
    fragment: BackupSettingsFragment
): Any? /* Coroutine return type */ {
    val backupTime = withContext(Dispatchers.Default) {
        // The timestamp is read on the Default dispatcher, and a null result is handled as having
        // no earlier backup.
        BackupTimestampCoroutine(activity)()
    }
    if (backupTime == null) {
        // No previous backup timestamp found, set default status
        withContext(Dispatchers.Main) {
            resetBackupStatus(fragment)
        }
    } else {
        // Previous backup timestamp found, display it
        val lastBackupTime = Date(backupTime)
        Log.d(BackupSettingsFragment.TAG, "lastBackupTime: $lastBackupTime")
        withContext(Dispatchers.Main) {
            showLastBackupTime(fragment, lastBackupTime)
        }
    }
    // The dialog is dismissed on both branches, on the caller's dispatcher because each
    // withContext block has returned by then. Its result becomes this function's result.
    return activity.dismissProgressDialog()
}

/** [readBackupTime] as the block a coroutine is run with. */
class ReadBackupTime(
    private val activity: SettingsBackupAndRestoreActivity,
    private val fragment: BackupSettingsFragment
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope argument is unused; the call only forwards the two stored references.
     */
    override suspend fun invoke(scope: CoroutineScope) = readBackupTime(activity, fragment)
}
