/*
 * Only delegates to performActionUponResettingList and keeps no state of its own.
 */
package app.main.actions

import norvetec.countablepad.ui.main.MainActivity

class ResetListTask(private val activity: MainActivity) {

    suspend fun run() {
        // RESET LIST
        activity.performActionUponResettingList()
    }
}
