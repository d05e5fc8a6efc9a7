/*
 * Calls updateMenuVisibility with false, then moves the activity's listed notes into the list.
 */
package app.main.actions

import norvetec.countablepad.ui.main.MainActivity

class ShowListTask(
    val activity: MainActivity,
    val scrollToTop: Boolean
) {

    suspend fun run() {
        activity.updateMenuVisibility(false)
        activity.moveItemsTo(activity.listedNotes, scrollToTop)
    }
}
