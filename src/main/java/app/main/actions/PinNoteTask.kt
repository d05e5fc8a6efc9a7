/*
 * Sets or clears one note's pin from the main screen and, only when that write succeeds, has the
 * activity sync its data; Java listeners call start, and coroutines call run.
 */
package app.main.actions

import app.notes.NoteFlagSetTask
import norvetec.countablepad.ui.main.MainActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PinNoteTask(
    val activity: MainActivity,
    val noteId: Int,
    val pinned: Boolean
) {

    /**
     * Sets the note's pin off the main thread. Data is synced only when that
     * call reports success.
     */
    suspend fun run() {
        // Read on the caller's thread, before the switch to IO.
        val viewModel = activity.getNoteViewModel()
        val successful = withContext(Dispatchers.IO) {
            NoteFlagSetTask(viewModel, noteId, pinned).execute()
        }
        if (successful) {
            activity.syncData()
        }
    }

    /** Runs this job in the activity's lifecycle scope; the way the Java listeners start it. */
    fun start() = activity.lifecycleScope.launch { run() }
}
