/*
 * Confirms or declines a backup from the backup confirmation dialog, and treats cancelling as a
 * click. For kind 0 it takes the activity's drive session and, if one exists, launches
 * backUpToDrive with that session's fragment. Every path dismisses the dialog.
 */
package app.backup

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import common.SettingsFragmentHolder
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import kotlinx.coroutines.launch

class BackupDialogClickListener(
    private val owner: SettingsBackupAndRestoreActivity.ConfirmBackupDialog,
    private val kind: Int
) : DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    /** Cancelling the dialog runs the same action as a click: the kind decides it. */
    override fun onCancel(dialogInterface: DialogInterface) {
        onClick(dialogInterface, DialogInterface.BUTTON_NEGATIVE)
    }

    /**
     * The button index i is never read, so the BUTTON_NEGATIVE passed from onCancel acts like any
     * other button.
     */
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Kind 0 starts the backup; any other kind only closes the dialog.
        when (kind) {
            0 -> {
                val settingsBackup =
                    owner.requireActivity() as SettingsBackupAndRestoreActivity
                val lookup: SettingsFragmentHolder? = settingsBackup.driveSession
                if (lookup != null) {
                    (lookup.activity as SettingsBackupAndRestoreActivity).lifecycleScope.launch {
                        backUpToDrive(lookup.fragment as SettingsFragment)
                    }
                }
                owner.dismiss()
            }

            else -> {
                owner.dismiss()
            }
        }
    }
}
