package app.backup

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import common.BackendFactoryLookup
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import kotlinx.coroutines.launch

class RestoreDialogClickListener(
    private val owner: SettingsBackupAndRestoreActivity.ConfirmSignOutDialog,
    private val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Kind 0 starts the sign-out; any other kind only closes the dialog.
        when (kind) {
            0 -> {
                val settingsBackup =
                    owner.requireActivity() as SettingsBackupAndRestoreActivity
                val lookup: BackendFactoryLookup? = settingsBackup.driveSession
                if (lookup != null) {
                    (lookup.activity as SettingsBackupAndRestoreActivity).lifecycleScope.launch {
                        signOutFromDrive(lookup.fragment as SettingsFragment)
                    }
                    // Both branches dismiss, so the dialog always closes.
                    owner.dismiss()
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
