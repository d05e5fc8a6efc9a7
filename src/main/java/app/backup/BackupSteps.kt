/*
 * Thin entry points that forward to the export, Drive, status and restore helpers. They also
 * update the backup screen's status preference and show the restore toast. The suspend functions
 * run on the caller's coroutine and switch dispatcher only where the helpers they call do. The
 * functions that call requireContext or getString need the fragment to be attached, and
 * requireContext throws IllegalStateException otherwise.
 */
package app.backup

import android.widget.Toast
import androidx.preference.Preference
import app.persistence.dao.FolderEntity
import norvetec.countablepad.R
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

// The steps of a backup and a restore under the names doBackup, the dialogs and the restore call
// them by.

suspend fun SettingsFragment.notesArray(): JSONArray = exportDocumentsJson(this)

/**
 * Both exports run in the caller's coroutine context, because neither switches dispatcher here.
 */
suspend fun SettingsFragment.settingsJson(): JSONObject = exportSettingsJson(this)

/** One folder of the backup: the fields the restore reads back. */
fun folderToJson(folder: FolderEntity): JSONObject {
    val folderObject = JSONObject()
    // created_at is written as 0 when the folder has no creation date, so the key is always
    // present.
    folderObject.put("id", folder.id)
    folderObject.put("name", folder.name)
    folderObject.put("created_at", folder.createdAt?.time ?: 0L)
    folderObject.put("sort_order", folder.sortOrder)
    return folderObject
}

/** Uploads the backup [content] and removes the older backups; null when nothing was uploaded. */
suspend fun writeDriveBackup(activity: SettingsBackupAndRestoreActivity, content: String): String? =
    WriteDriveBackupCoroutine(activity, content)()

/** The time of the backup on Drive, from its folder's name; null when there is none. */
suspend fun backupTimestamp(activity: GoogleDriveActivity): Long? = BackupTimestampCoroutine(activity)()

/** A backup was written: the status shows its time and size. */
fun SettingsFragment.uploadWithDate(activity: SettingsBackupAndRestoreActivity, size: String, date: Date) {
    BackupSettingsFragment.showLastBackupTime(this, date)
    val status: Preference? = findPreference(activity.getString(R.string.backup_status_pref_key))
    // Appends the size after the summary that showLastBackupTime has just set, with one space
    // between them, so the size follows the time.
    status?.summary = "${status?.summary} $size"
}

/** Nothing could be uploaded: the status says the backup failed. */
fun SettingsFragment.noFileBackup() {
    // With no status preference on the screen, nothing changes.
    findPreference<Preference>(getString(R.string.backup_status_pref_key))?.summary =
        getString(R.string.settings_backup_and_restore_backup_failed_message)
}

/** The backup was uploaded, but its time could not be read back: the status is checked again. */
fun SettingsFragment.fallbackBackup() {
    BackupSettingsFragment.resetBackupStatus(this)
}

/**
 * SettingsFragment is an alias of BackupSettingsFragment, so the fragment goes straight to
 * runBackup, which does the work on the IO dispatcher and resumes here afterwards.
 */
suspend fun backUpToDrive(fragment: SettingsFragment) = runBackup(fragment)

suspend fun restoreDriveBackup(fragment: SettingsFragment) = runRestore(fragment)

/** The restore is done: the settings screen is told on return, and the size is shown. */
fun finishRestore(fragment: SettingsFragment, activity: SettingsBackupAndRestoreActivity, restoredFileSize: String) {
    // restored is set before the toast is built, so it is already true if requireContext throws on
    // a detached fragment.
    activity.restored = true
    Toast.makeText(
        fragment.requireContext(),
        activity.getString(R.string.settings_backup_and_restore_restore_success_message) + " " + restoredFileSize,
        Toast.LENGTH_LONG
    ).show()
}

// The restore names the backup's settings object "preferences".

fun restoreBooleanPref(fragment: BackupSettingsFragment, preferences: JSONObject, key: Int, defaultValue: Boolean) =
    BackupSettingsFragment.restoreBooleanPref(fragment, preferences, key, defaultValue)

/**
 * Like restoreBooleanPref, this and restoreStringPref pass their arguments unchanged to
 * BackupSettingsFragment's static helper of the same name.
 */
fun restoreIntPref(fragment: BackupSettingsFragment, preferences: JSONObject, key: Int, defaultValue: Int) =
    BackupSettingsFragment.restoreIntPref(fragment, preferences, key, defaultValue)

fun restoreStringPref(fragment: BackupSettingsFragment, preferences: JSONObject, key: Int, defaultValue: String?) =
    BackupSettingsFragment.restoreStringPref(fragment, preferences, key, defaultValue)
