package app.main.actions

import norvetec.countablepad.ui.main.MainActivity

class RefreshPageJob(private val activity: MainActivity, private val folderId: Int) {

    suspend fun run() {
        // Delegates entirely to the activity's folder selection for this id.
        activity.selectFolder(folderId)
    }
}
