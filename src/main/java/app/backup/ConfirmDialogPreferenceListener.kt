/*
 * Shows a confirmation dialog when a preference is clicked. Kind 0 shows ConfirmBackupDialog and
 * any other kind shows ConfirmRestoreDialog, each through the activity's supportFragmentManager
 * under its own tag.
 */
package app.backup

import androidx.preference.Preference
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity

class ConfirmDialogPreferenceListener(
    private val owner: SettingsFragment,
    private val kind: Int
) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Kind 0 opens the backup confirmation; every other kind opens the restore confirmation.
        return when (kind) {
            0 -> {
                val settingsBackup = owner.requireActivity() as SettingsBackupAndRestoreActivity
                // A new dialog instance is built on each click; the tag names it in the fragment
                // manager.
                SettingsBackupAndRestoreActivity.ConfirmBackupDialog().show(
                    settingsBackup.supportFragmentManager, "ConfirmBackupDF"
                )
                // Returning true marks the click as handled.
                true
            }

            else -> {
                val settingsBackup = owner.requireActivity() as SettingsBackupAndRestoreActivity
                SettingsBackupAndRestoreActivity.ConfirmRestoreDialog().show(
                    settingsBackup.supportFragmentManager, "ConfirmRestoreDF"
                )
                true
            }
        }
    }
}
