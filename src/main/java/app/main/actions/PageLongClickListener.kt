/*
 * Handles a long press on a note row by storing the note as the activity's selected note and then
 * running the note dialog in the activity's lifecycle scope.
 */
package app.main.actions

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.notes.Note
import norvetec.countablepad.ui.main.MainActivity
import norvetec.countablepad.ui.main.NoteDialogContinuation
import kotlinx.coroutines.launch

class PageLongClickListener(
    private val adapter: MainListAdapter,
    private val note: Note
) : View.OnLongClickListener {

    /** The adapter's form; the position is not needed. */
    constructor(adapter: MainListAdapter, note: Note, position: Int) : this(adapter, note)

    override fun onLongClick(view: View): Boolean {
        // With no view helper on the adapter, the press is still consumed and nothing else
        // happens.
        val holder = adapter.viewHelper ?: return true
        val activity = holder.owner as MainActivity
        activity.selectedNote = note
        activity.lifecycleScope.launch {
            NoteDialogContinuation(activity, note)(this)
        }
        // True marks the long press as handled.
        return true
    }
}
