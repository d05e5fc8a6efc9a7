/*
 * Reads the selected note's text on an IO thread and writes it to a uri through the activity.
 */
package app.main.actions

import android.net.Uri
import norvetec.countablepad.ui.main.MainActivity
import text.NoteTextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveToUriJob(private val activity: MainActivity, private val uri: Uri) {

    suspend fun run() {
        // The name comes from selectedNote, not from the uri; a null selectedNote or name gives an
        // empty string.
        val fileName = activity.selectedNote?.fileName ?: ""

        val content = withContext(Dispatchers.IO) {
            NoteTextProvider(fileName, activity).run()
        }

        // Runs back on the caller's dispatcher; the cast throws ClassCastException if the
        // provider's result is not a String.
        activity.writeTextToUri(uri, content as String)
    }
}
