/*
 * Starts the note search on an IO thread, always scrolling the list to the top;
 * SearchDialogListener launches it.
 */
package app.main.actions

import norvetec.countablepad.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartSearchJob(private val activity: MainActivity) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            // Always passes true, while SearchJob passes the caller's scrollToTop.
            SearchNotesTask(activity, true).run()
        }
    }
}
