package app.main.actions

import norvetec.countablepad.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetFlagJob(private val activity: MainActivity, private val enabled: Boolean) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            // Same task as ToggleLockJob, but the flag comes from the caller.
            LoadPagesTask(activity, enabled).run()
        }
    }
}
