/*
 * Runs the note search on an IO thread, with the scroll choice given by the caller.
 */
package app.main.actions

import norvetec.countablepad.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchJob(private val activity: MainActivity, private val scrollToTop: Boolean) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            // Same task as StartSearchJob, but scrollToTop comes from the caller.
            SearchNotesTask(activity, scrollToTop).run()
        }
    }
}
