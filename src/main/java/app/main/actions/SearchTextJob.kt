/*
 * Loads the activity's color notes for the given text on the IO dispatcher, passing true just as
 * FilterTextJob does.
 */
package app.main.actions

import norvetec.countablepad.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchTextJob(private val activity: MainActivity, private val text: String) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            activity.loadColorNotes(text, true)
        }
    }
}
