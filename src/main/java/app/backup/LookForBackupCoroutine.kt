/*
 * Shows the restoring progress dialog on the caller's thread, then runs DriveBackupCoroutine on
 * the IO dispatcher and suspends until it returns. LookForBackupCoroutine wraps this as a block
 * that takes a CoroutineScope, so it can be handed to launch, and it ignores that scope.
 */
package app.backup

import norvetec.countablepad.R
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun lookForBackup(activity: SettingsBackupAndRestoreActivity) {
    // The progress dialog is shown before the IO work starts, so it is up while
    // DriveBackupCoroutine runs.
    activity.showProgressDialog(
        activity.getString(R.string.settings_backup_and_restore_restoring_dialog_title),
        activity.getString(R.string.settings_backup_and_restore_restoring_dialog_message)
    )
    withContext(Dispatchers.IO, DriveBackupCoroutine(activity))
}

/** [lookForBackup] as the block a coroutine is launched with. */
class LookForBackupCoroutine(
    private val activity: SettingsBackupAndRestoreActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lookForBackup(activity)
}
