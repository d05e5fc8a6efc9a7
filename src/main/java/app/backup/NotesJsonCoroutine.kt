package app.backup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Collects the notes and the folders into one JSON object for the backup.
 */
suspend fun SettingsFragment.notesJson(): JSONObject {
    val jSONObject = JSONObject()
    // Notes and folders are read one after the other on the IO dispatcher.
    jSONObject.put("notes", withContext(Dispatchers.IO) {
        notesArray()
    })
    jSONObject.put("folders", withContext(Dispatchers.IO) {
        foldersJson()
    })
    jSONObject.toString()
    return jSONObject
}
