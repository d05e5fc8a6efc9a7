/*
 * Shares one note's text: run() finds the note by id, logs a select-content analytics event with
 * its counts, reads the text on the IO dispatcher, and passes title and text to the activity's
 * shareNote. start() runs it in the activity's lifecycle scope.
 */
package app.main.actions

import norvetec.countablepad.ui.main.MainActivity
import text.NoteTextProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog
import bundles.BundleUtils
import com.google.firebase.analytics.FirebaseAnalytics

class ShareNoteJob(private val activity: MainActivity, private val noteId: Int) {

    suspend fun run() {
        // A missing note stops the job before logging.
        val note = activity.noteViewModel.getNoteById(noteId) ?: return

        val analytics = activity.firebaseAnalytics
        val eventParams = BundleUtils.create("item_id", "share")
        eventParams.putString("item_name", activity.getString(NPFog.d(2133823134)))
        eventParams.putString("content_type", "more options for note")
        eventParams.putInt("bytes", note.bytes)
        eventParams.putInt("characters", note.characters)
        eventParams.putInt("words", note.words)
        eventParams.putInt("paper", note.paper)
        eventParams.putInt("sentences", note.sentences)
        eventParams.putInt("paragraphs", note.lines)
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, eventParams)

        val title = note.title
        // A null file name becomes an empty one for NoteTextProvider.
        val fileName = note.fileName ?: ""

        val content = withContext(Dispatchers.IO) {
            NoteTextProvider(fileName, activity).run()
        }

        // Back on the caller's dispatcher here, which is the main thread when started through
        // start(); a non-String result fails the cast.
        activity.shareNote(title, content as String)
    }

    /** Runs this job in the activity's lifecycle scope; the way the Java listeners start it. */
    fun start() = activity.lifecycleScope.launch { run() }
}
