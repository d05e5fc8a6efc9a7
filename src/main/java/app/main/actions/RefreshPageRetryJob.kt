package app.main.actions

import norvetec.countablepad.ui.main.MainActivity

class RefreshPageRetryJob(private val activity: MainActivity, private val index: Int) {

    suspend fun run() {
        // Same call as RefreshPageJob, with the activity's folder selection for this index.
        activity.selectFolder(index)
    }
}
