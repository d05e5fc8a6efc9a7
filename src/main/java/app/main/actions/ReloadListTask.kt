/*
 * Passes the reload straight to the activity's list-reset action.
 */
package app.main.actions

import norvetec.countablepad.ui.main.MainActivity

class ReloadListTask(private val activity: MainActivity) {

    suspend fun run() {
        activity.performActionUponResettingList()
    }
}
