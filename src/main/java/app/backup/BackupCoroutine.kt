package app.backup

import android.util.Log
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import org.json.JSONObject
import java.util.Date

/**
 * Backs up the notes database and the preferences as one JSON string.
 *
 * The JSON is handed to [writeDriveBackup]; depending on its result and on
 * [backupTimestamp], the screen is then updated through [noFileBackup],
 * [uploadWithDate] or [fallbackBackup], and finally
 * [SettingsBackupAndRestoreActivity.dismissProgressDialog] is called.
 *
 * @see noFileBackup
 * @see uploadWithDate
 * @see writeDriveBackup
 */
suspend fun SettingsFragment.doBackup(): Int {
    val settingsBackup = requireActivity() as SettingsBackupAndRestoreActivity
    settingsBackup.showProgressDialog(
        settingsBackup.getString(NPFog.d(2133822634)),
        settingsBackup.getString(NPFog.d(2133823231))
    )
    val backup = JSONObject()
    backup.put("db", withContext(Dispatchers.IO) {
        notesJson()
    })
    backup.put("preferences", withContext(Dispatchers.IO) {
        settingsJson()
    })
    val backupJson = backup.toString()
    // Counts UTF-8 bytes, not characters, so non-ASCII text weighs more.
    val length: Int = backupJson.toByteArray(Charsets.UTF_8).size
    // Whole units, rounded down: 500 bytes gives "(500B)", 5000 gives "(4KB)", 3000000 gives
    // "(2MB)".
    val sizeLabel: String = if (1024 > length) {
        "(" + length.toString() + "B)"
    } else if (1048576 > length) {
        "(" + (length / 1024).toString() + "KB)"
    } else {
        "(" + (length / 1048576).toString() + "MB)"
    }
    val uploadedFileId: String? = withContext(Dispatchers.IO) {
        writeDriveBackup(settingsBackup, backupJson)
    }
    // A null result skips the timestamp lookup; otherwise a missing timestamp falls back to
    // fallbackBackup.
    if (uploadedFileId == null) {
        withContext(Dispatchers.Main) {
            noFileBackup()
        }
    } else {
        val backupTime: Long? = withContext(Dispatchers.Default) {
            backupTimestamp(settingsBackup)
        }
        if (backupTime != null) {
            val date = Date(backupTime)
            date.toString()
            withContext(Dispatchers.Main) {
                uploadWithDate(settingsBackup, sizeLabel, date)
            }
        } else {
            withContext(Dispatchers.Main) {
                fallbackBackup()
            }
        }
    }
    // Runs on every path, after the screen has been updated.
    settingsBackup.dismissProgressDialog()
    return Log.d("SBARFragment", "doBackup: end")
}
