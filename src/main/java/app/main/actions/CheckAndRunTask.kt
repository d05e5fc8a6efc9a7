package app.main.actions

import app.notes2.NoteFlagSetTask
import norvetec.countablepad.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckAndRunTask(
    val activity: MainActivity,
    val position: Int,
    val flag: Boolean
) {

    /**
     * Sets the flag on the note at position off the main thread. Data is synced only when that
     * call reports success.
     */
    suspend fun run() {
        val viewModel = activity.getNoteViewModel()
        val successful = withContext(Dispatchers.IO) {
            val position = position
            val status = flag
            NoteFlagSetTask(viewModel, position, status).run()
        }
        if (successful) {
            activity.syncData()
        }
    }
}
