package app.editor

import app.notes.Note
import app.work.WorkUtils
import norvetec.countablepad.ui.EditActivity
import norvetec.countablepad.R
import np.NPFog

/**
 * Loads the note with the given id; for an id that is not positive, creates a new
 * note whose folder and colour come from the preferences or the launching intent.
 */
suspend fun EditActivity.loadNote(
    id: Int
): Note {
    // An id of zero or below creates a new note.
    return if (id <= 0) {
        val note = Note(0)
        // Determine folder: saved preference first, then intent, then default
        val lastFolderId = getBaseApp().let { app ->
            WorkUtils.getDefaultPreferences(app)
                .getInt(app.getString(NPFog.d(2133822881)), -1)
        }

        // A stored folder id of 0 or more wins. The unset value -1 falls through to the intent
        // extra, then to 0.
        val folderId = if (lastFolderId >= 0) {
            lastFolderId
        } else if (intent.hasExtra("padmaker.intent.extra.FOLDER_ID")) {
            intent.getIntExtra("padmaker.intent.extra.FOLDER_ID", 0)
        } else {
            0
        }
        note.folderId = folderId
        val app = getBaseApp()
        // The colour comes from the stored string, then the intent extra, then the resource
        // default. A null extra also falls back to the default.
        val persistedColor = WorkUtils.getStringSetting(
            app, app.getString(NPFog.d(2133822943)), null
        ) ?: if (intent.hasExtra("padmaker.intent.extra.NOTE_COLOR")) {
            intent.getStringExtra("padmaker.intent.extra.NOTE_COLOR")
                ?: getString(R.string.default_note_color)
        } else {
            getString(R.string.default_note_color)
        }
        note.color = persistedColor
        note
    } else {
        // An id with no matching note yields a fresh Note(0) instead of null.
        val existingNote = getNoteViewModel().getNoteById(id)
        existingNote ?: Note(0)
    }
}

suspend fun noteLoadSuspend(id: Int, activity: EditActivity) = activity.loadNote(id)

private fun EditActivity.getBaseApp() = getCountablePadApp()
