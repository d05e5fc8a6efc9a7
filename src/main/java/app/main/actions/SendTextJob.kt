/*
 * Sends one note through ReportDispatcher: run() finds the note by id, logs a select-content
 * analytics event with its counts, then dispatches it on the IO dispatcher. start() launches run()
 * in the activity's lifecycle scope.
 */
package app.main.actions

import norvetec.countablepad.ui.main.MainActivity
import app.notes.ReportDispatcher
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog
import bundles.BundleUtils
import com.google.firebase.analytics.FirebaseAnalytics

class SendTextJob(private val activity: MainActivity, private val noteId: Int) {

    suspend fun run() {
        // An unknown id ends the job before anything is logged or sent.
        val note = activity.noteViewModel.getNoteById(noteId) ?: return

        val analytics = activity.firebaseAnalytics
        val eventParams = BundleUtils.create("item_id", "send_txt")
        // The item name comes from a string resource whose id NPFog.d returns.
        eventParams.putString("item_name", activity.getString(NPFog.d(2133823160)))
        eventParams.putString("content_type", "more options for note")
        eventParams.putInt("bytes", note.bytes)
        eventParams.putInt("characters", note.characters)
        eventParams.putInt("words", note.words)
        eventParams.putInt("paper", note.paper)
        eventParams.putInt("sentences", note.sentences)
        eventParams.putInt("paragraphs", note.lines)
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, eventParams)

        // Only the dispatch leaves the caller's thread; the lookup and the logging above run where
        // run() was called.
        withContext(Dispatchers.IO) {
            ReportDispatcher.dispatch(activity, note)
        }
    }

    /** Runs this job in the activity's lifecycle scope; the way the Java listeners start it. */
    fun start() = activity.lifecycleScope.launch { run() }
}
