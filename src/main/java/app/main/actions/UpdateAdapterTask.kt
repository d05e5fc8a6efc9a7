/*
 * Submits the built rows to the main list's adapter together with a FlagTask made from
 * scrollToTop.
 */
package app.main.actions

import app.task.FlagTask
import norvetec.countablepad.ui.main.MainActivity

class UpdateAdapterTask(
    val activity: MainActivity,
    val items: ArrayList<Item>,
    val scrollToTop: Boolean
) {

    /**
     * The recycler's adapter must be a MainListAdapter, or the cast throws.
     */
    suspend fun run() {
        (activity.binding.recycler.adapter as MainListAdapter).submitList(items, FlagTask(activity, scrollToTop))
    }
}
