/*
 * Switches the backup-now row between off and on. Off disables it, returns the status row to its
 * checking state and dismisses the progress dialog. On enables it with a
 * ConfirmDialogPreferenceListener, then runs ReadBackupTime on Dispatchers.Default and suspends
 * until it finishes; EnableBackupCoroutine wraps this as a launchable block.
 */
package app.backup

import androidx.preference.Preference
import norvetec.countablepad.R
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun enableBackup(enabled: Boolean, fragment: BackupSettingsFragment, activity: SettingsBackupAndRestoreActivity) {
    if (!enabled) {
        val pref: Preference? = fragment.findPreference(fragment.getString(R.string.settings_backup_and_restore_backup_now_text))
        if (pref != null) {
            pref.isEnabled = false
        }
        BackupSettingsFragment.resetBackupStatus(fragment)
        activity.dismissProgressDialog()
    } else {
        val pref: Preference? = fragment.findPreference(fragment.getString(R.string.settings_backup_and_restore_backup_now_text))
        if (pref != null) {
            pref.isEnabled = true
            pref.onPreferenceClickListener = ConfirmDialogPreferenceListener(fragment, 0)
        }
        // The row changes above run on the caller's dispatcher before this switch to
        // Dispatchers.Default.
        withContext(Dispatchers.Default, ReadBackupTime(activity, fragment))
    }
}

/** [enableBackup] as the block a coroutine is launched with. */
class EnableBackupCoroutine(
    private val enabled: Boolean,
    private val fragment: BackupSettingsFragment,
    private val activity: SettingsBackupAndRestoreActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = enableBackup(enabled, fragment, activity)
}
