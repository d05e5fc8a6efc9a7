/*
 * Builds a JSON array with one object per note for a backup export. All notes are loaded first
 * through the activity's view model on the IO dispatcher. Each note is then turned into an object
 * holding its stored fields plus its body text, read by file name, so the array keeps the loader's
 * order. The fragment must still be attached, because requireActivity and requireContext throw
 * otherwise.
 */
package app.backup

import android.util.Log
import app.notes.AllNotesLoader
import text.NoteTextProvider
import strings.pool.JsonKeyStrings
import norvetec.countablepad.R
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import strings.pool.BackupStrings

suspend fun exportDocumentsJson(fragment: BackupSettingsFragment): JSONArray {
    val notesArray = JSONArray()
    val countablePadActivity = fragment.requireActivity() as SettingsBackupAndRestoreActivity;
    val noteViewModel = countablePadActivity.getNoteViewModel();
    val notes = withContext(Dispatchers.IO) {
        AllNotesLoader(noteViewModel).load()
    }

    for (note in notes) {
        // Each note is serialized on the IO dispatcher
        val noteObject = withContext(Dispatchers.IO) {
            val noteObject = JSONObject()
            noteObject.put(JsonKeyStrings.idKey, note.id)
            noteObject.put("folder_id", note.folderId)
            noteObject.put("file_name", note.fileName)
            noteObject.put("sentence", note.sentence)
            // Missing creation or open dates are written as 0 rather than left out. Any field put
            // as null, such as a null update time or title, is dropped from the object by
            // JSONObject.put.
            noteObject.put("created_at", note.createdAt?.time ?: 0L)
            noteObject.put("updated_at", note.updatedAt)
            noteObject.put("opened_at", note.openedAt?.time ?: 0L)
            noteObject.put("characters", note.characters)
            noteObject.put("paper", note.paper)
            noteObject.put("words", note.words)
            noteObject.put("sentences", note.sentences)
            // The key is "paragraphs" but the value is the note's line count, so a restore must
            // read it back into lines.
            noteObject.put("paragraphs", note.lines)
            noteObject.put("bytes", note.bytes)
            // A note with no color is exported with the localized red color name.
            noteObject.put("color", note.color ?: fragment.getString(R.string.note_color_red))
            noteObject.put("selection", note.selection)
            noteObject.put("title", note.title)
            noteObject.put("pin", note.pin)
            val requireContext = fragment.requireContext()
            // A note without a file name is read with an empty name instead of null.
            val fileName = note.fileName ?: ""
            val text =  withContext(Dispatchers.IO) {
                NoteTextProvider(fileName, requireContext).run()
            }
            noteObject.put(BackupStrings.bodyKey, text)

            Log.d(BackupSettingsFragment.TAG, "BACKUP HERE 04C -> noteObject: $noteObject");
            noteObject
        }
        notesArray.put(noteObject)
    }
    Log.d(BackupSettingsFragment.TAG, "BACKUP HERE 04D -> notesArray: $notesArray");

    return notesArray
}
