/*
 * Copies a note: it reads the note's text on IO, writes that text to a new file named by the
 * current time in milliseconds, and inserts the fetched note again with id 0 and the new name.
 * Only a positive row id triggers syncData. CopyNoteJob wraps this for callers outside coroutines,
 * launching it in the activity's lifecycle scope, which cancels it when the activity is destroyed.
 */
package app.main.actions

import app.notes.NoteTimestampInserter
import app.notes.writeTextFile
import text.NoteTextProvider
import norvetec.countablepad.ui.main.MainActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Saves the note's text as a new file and inserts a copy of the note; an unknown id does nothing.
 */
internal suspend fun MainActivity.copyNote(noteId: Int) {
    val noteViewModel = getNoteViewModel()
    val note = noteViewModel.getNoteById(noteId)
    if (note != null) {
        val noteText = withContext(Dispatchers.IO) {
            // A null file name is passed as an empty string.
            NoteTextProvider(note.run { fileName ?: "" }, this@copyNote).run()
        }
        // At time 1234 ms, the copy's file is named 1234.txt.
        val fileName = "${System.currentTimeMillis()}.txt"
        val successful = withContext(Dispatchers.IO) { writeTextFile(this@copyNote, fileName, noteText) }
        // A failed write ends the copy here, and no note is inserted.
        if (successful) {
            val newNoteViewModel = getNoteViewModel()
            // The fetched note object itself is reused as the copy, with id 0 and the new file
            // name.
            note.id = 0
            note.fileName = fileName
            val rowId = withContext(Dispatchers.IO) {
                NoteTimestampInserter(note, newNoteViewModel).insert()
            }
            // Only a positive row id counts as inserted and triggers a sync.
            if (0 < rowId) {
                syncData()
            }
        }
    }
}

/**
 * Makes a copy of a note; the menu sheet's job for [copyNote].
 */
class CopyNoteJob(private val activity: MainActivity, private val noteId: Int) {

    suspend fun run() = activity.copyNote(noteId)

    /** Runs this job in the activity's lifecycle scope; the way the Java listeners start it. */
    fun start() = activity.lifecycleScope.launch { run() }
}
