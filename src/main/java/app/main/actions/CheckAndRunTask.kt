package app.main.actions

import app.notes.NoteFlagSetTask
import norvetec.countablepad.ui.main.MainActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
            NoteFlagSetTask(viewModel, position, status).execute()
        }
        if (successful) {
            activity.syncData()
        }
    }

    /** Runs this job in the activity's lifecycle scope; the way the Java listeners start it. */
    fun start() = activity.lifecycleScope.launch { run() }
}
