package app.backup

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import common.BackendFactoryLookup
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import kotlinx.coroutines.launch

class BackupDialogClickListener(
    private val owner: SettingsBackupAndRestoreActivity.ConfirmRestoreDialog,
    private val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Kind 0 starts the restore; any other kind only closes the dialog.
        when (kind) {
            0 -> {
                val settingsBackup =
                    owner.requireActivity() as SettingsBackupAndRestoreActivity
                val lookup: BackendFactoryLookup? = settingsBackup.driveSession
                if (lookup != null) {
                    (lookup.activity as SettingsBackupAndRestoreActivity).lifecycleScope.launch {
                        restoreFromDrive(lookup.fragment as SettingsFragment)
                    }
                }
                // Dismissed whether or not a drive session exists.
                owner.dismiss()
            }

            else -> {
                owner.dismiss()
            }
        }
    }
}
