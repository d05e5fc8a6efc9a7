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
 * The JSON is handed to [driveBackupCleanup]; depending on its result and on
 * [backupTimestamp], the screen is then updated through [noFileBackup],
 * [uploadWithDate] or [fallbackBackup], and finally
 * [SettingsBackupAndRestoreActivity.dismissProgressDialog] is called.
 *
 * @see noFileBackup
 * @see uploadWithDate
 * @see driveBackupCleanup
 */
suspend fun SettingsFragment.doBackup(): Int {
    val settingsBackup = requireActivity() as SettingsBackupAndRestoreActivity
    settingsBackup.showProgressDialog(
        settingsBackup.getString(NPFog.d(2133822634)),
        settingsBackup.getString(NPFog.d(2133823231))
    )
    val jSONObject = JSONObject()
    jSONObject.put("db", withContext(Dispatchers.IO) {
        notesJson()
    })
    jSONObject.put("preferences", withContext(Dispatchers.IO) {
        settingsJson()
    })
    val jSONObjectStr = jSONObject.toString()
    // Counts UTF-8 bytes, not characters, so non-ASCII text weighs more.
    val length: Int = jSONObjectStr.toByteArray(Charsets.UTF_8).size
    // Whole units, rounded down: 500 bytes gives "(500B)", 5000 gives "(4KB)", 3000000 gives
    // "(2MB)".
    val str: String = if (1024 > length) {
        "(" + length.toString() + "B)"
    } else if (1048576 > length) {
        "(" + (length / 1024).toString() + "KB)"
    } else {
        "(" + (length / 1048576).toString() + "MB)"
    }
    val str3: String? = withContext(Dispatchers.IO) {
        driveBackupCleanup(settingsBackup, jSONObjectStr)
    }
    // A null result skips the timestamp lookup; otherwise a missing timestamp falls back to
    // fallbackBackup.
    if (str3 == null) {
        withContext(Dispatchers.Main) {
            noFileBackup()
        }
    } else {
        val lLongValue: Long? = withContext(Dispatchers.Default) {
            backupTimestamp(settingsBackup)
        }
        if (lLongValue != null) {
            val date = Date(lLongValue.toLong())
            date.toString()
            withContext(Dispatchers.Main) {
                uploadWithDate(settingsBackup, str, date)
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
