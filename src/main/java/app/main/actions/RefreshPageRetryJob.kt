package app.main.actions

import norvetec.countablepad.ui.main.MainActivity

class RefreshPageRetryJob(private val activity: MainActivity, private val folderId: Int) {

    suspend fun run() {
        // Same call as RefreshPageJob, with the activity's folder selection for this id.
        activity.selectFolder(folderId)
    }
}
