package app.backup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Collects the notes and the folders into one JSON object for the backup.
 */
suspend fun SettingsFragment.notesJson(): JSONObject {
    val db = JSONObject()
    // Notes and folders are read one after the other on the IO dispatcher.
    db.put("notes", withContext(Dispatchers.IO) {
        notesArray()
    })
    db.put("folders", withContext(Dispatchers.IO) {
        foldersJson()
    })
    db.toString()
    return db
}
