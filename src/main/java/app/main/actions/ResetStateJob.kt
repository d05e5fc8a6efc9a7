/*
 * Calls the activity's syncData on whatever dispatcher the calling coroutine uses.
 */
package app.main.actions

import norvetec.countablepad.ui.main.MainActivity

class ResetStateJob(private val activity: MainActivity) {

    suspend fun run() {
        activity.syncData()
    }
}
