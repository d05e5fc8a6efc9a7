/*
 * Exposes setSelectionMode(false) as a suspend run, callable only from a coroutine.
 */
package app.main.actions

import norvetec.countablepad.ui.main.MainActivity

class LeaveSelectionModeTask(private val activity: MainActivity) {

    /**
     * Delegates to setSelectionMode with false; nothing else happens here.
     */
    suspend fun run() {
        activity.setSelectionMode(false)
    }
}
