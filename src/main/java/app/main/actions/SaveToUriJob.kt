package app.main.actions

import android.net.Uri
import norvetec.countablepad.ui.main.MainActivity
import text.NoteTextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveToUriJob(private val activity: MainActivity, private val uri: Uri) {

    suspend fun run() {
        // The name comes from the repository, not from the uri; a null repository or name gives an
        // empty string.
        val fileName = activity.repository?.fileName ?: ""

        val content = withContext(Dispatchers.IO) {
            NoteTextProvider(fileName, activity).run()
        }

        activity.writeTextToUri(uri, content as String)
    }
}
