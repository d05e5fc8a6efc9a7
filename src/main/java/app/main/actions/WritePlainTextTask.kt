package app.main.actions

import android.util.Log
import text.NoteTextProvider
import app.notes.Note
import app.notes.SaveAsPickerLauncher
import norvetec.countablepad.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WritePlainTextTask(
    val activity: MainActivity,
    val note: Note
) {

    /**
     * A null fileName is passed to NoteTextProvider as an empty string. The title and text then go
     * to SaveAsPickerLauncher.
     */
    suspend fun run() {
        val text = withContext(Dispatchers.IO) {
            NoteTextProvider(note.fileName ?: "", activity).run()
        }
        val title = note.name
        withContext(Dispatchers.IO) { SaveAsPickerLauncher.launch(activity, title, text) }
        Log.d("MainActivity", "writeAsPlainText: end")
    }
}
