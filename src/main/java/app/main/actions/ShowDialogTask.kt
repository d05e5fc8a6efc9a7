package app.main.actions

import norvetec.countablepad.ui.main.MainActivity

class ShowDialogTask(private val activity: MainActivity) {

    /**
     * Delegates to showDialog with false; nothing else happens here.
     */
    suspend fun run() {
        activity.setSelectionMode(false)
    }
}
