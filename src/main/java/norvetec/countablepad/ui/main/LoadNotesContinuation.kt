/*
 * Builds the picker's items on the IO dispatcher with BuildItemListTask, then hands them to the
 * sheet fragment.
 */
package norvetec.countablepad.ui.main

import app.main.actions.BuildItemListTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadNotesContinuation(
    private val target: MainActivity.ItemPickerSheetFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val creator: MainActivity = target.mainActivity()
        val items = withContext(Dispatchers.IO) { BuildItemListTask(creator).run().toMutableList() }
        // Runs after withContext returns, back on the dispatcher that started this block.
        target.addItemsAndSubmit(items)
    }
}
