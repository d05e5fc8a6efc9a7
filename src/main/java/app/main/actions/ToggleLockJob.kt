package app.main.actions

import norvetec.countablepad.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToggleLockJob(private val activity: MainActivity) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            // Always passes true, while SetFlagJob passes the caller's flag.
            LoadPagesTask(activity, true).run()
        }
    }
}
