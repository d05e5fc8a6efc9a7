/*
 * Starts or skips a restore from the restore confirmation dialog, and treats cancelling as a
 * click. For kind 0, when a drive session exists, it launches restoreDriveBackup with that
 * session's fragment in the session activity's lifecycleScope. Every path closes the dialog.
 */
package app.backup

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import common.SettingsFragmentHolder
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import kotlinx.coroutines.launch

class RestoreDialogClickListener(
    private val owner: SettingsBackupAndRestoreActivity.ConfirmRestoreDialog,
    private val kind: Int
) : DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    /** Cancelling the dialog runs the same action as a click: the kind decides it. */
    override fun onCancel(dialogInterface: DialogInterface) {
        onClick(dialogInterface, DialogInterface.BUTTON_NEGATIVE)
    }

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Only the kind given at construction decides the action; the button index i is never
        // read.
        when (kind) {
            0 -> {
                val settingsBackup =
                    owner.requireActivity() as SettingsBackupAndRestoreActivity
                val lookup: SettingsFragmentHolder? = settingsBackup.driveSession
                if (lookup != null) {
                    (lookup.activity as SettingsBackupAndRestoreActivity).lifecycleScope.launch {
                        restoreDriveBackup(lookup.fragment as SettingsFragment)
                    }
                    owner.dismiss()
                    // The early return skips the second dismiss below, because the dialog is
                    // already dismissed.
                    return
                }
                owner.dismiss()
            }

            else -> {
                owner.dismiss()
            }
        }
    }
}
