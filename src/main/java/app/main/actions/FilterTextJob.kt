/*
 * Reloads the activity's color notes for the given text, moving the load onto the IO dispatcher so
 * callers only suspend.
 */
package app.main.actions

import norvetec.countablepad.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterTextJob(private val activity: MainActivity, private val text: String) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            activity.loadColorNotes(text, true)
        }
    }
}
