/*
 * A success listener for sign-in and sign-out tasks on the backup settings screen. The kind given
 * at construction decides how the result is used.
 */
package auth

import androidx.preference.Preference
import app.backup.BackupSettingsFragment
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import norvetec.countablepad.R
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity

/**
 * What follows a finished sign-in (kind 4, given the account) or sign-out (kind 5) on the backup
 * screen.
 */
class AccountHandler(
    private val activity: SettingsBackupAndRestoreActivity,
    private val kind: Int
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        when (kind) {
            // The cast allows null, so a null result reaches onSignInResult as null. A result of
            // any other type throws ClassCastException.
            4 -> activity.onSignInResult(result as GoogleSignInAccount?)
            else -> {
                // The Drive client and the backup folder belonged to the account just signed out.
                activity.drive = null
                activity.backupFolderId = null
                // A null session or fragment skips the summary update, and a fragment of another
                // type makes the cast throw.
                val fragment = activity.driveSession?.fragment as BackupSettingsFragment?
                fragment?.findPreference<Preference>(
                    activity.getString(R.string.settings_backup_and_restore_backup_authorization_text)
                )?.summary = activity.getString(R.string.settings_backup_and_restore_sign_in_text)
                // This ends on the same call that kind 4 makes for a missing account.
                activity.onSignInResult(null)
            }
        }
    }
}
