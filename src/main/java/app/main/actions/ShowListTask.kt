package app.main.actions

import norvetec.countablepad.ui.main.MainActivity

class ShowListTask(
    val activity: MainActivity,
    val flag: Boolean
) {

    suspend fun run() {
        activity.updateMenuVisibility(false)
        activity.moveItemsTo(activity.listedNotes, flag)
    }
}
