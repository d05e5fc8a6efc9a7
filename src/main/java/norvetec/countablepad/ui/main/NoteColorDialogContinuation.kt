/*
 * Looks up a note by id and, if it exists, opens the color picker dialog with the note's id and
 * current color as arguments; start() launches the block in the activity's lifecycle scope.
 */
package norvetec.countablepad.ui.main

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NoteColorDialogContinuation(
    private val activity: MainActivity,
    private val noteId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val note = activity.getNoteViewModel()
            .getNoteById(noteId) ?: return
        val frag = MainActivity.ColorPickerDialogFragment()
        val args = Bundle()
        args.putInt("norvetec.intent.extra.NOTE_ID", noteId)
        args.putString("color", note.color)
        frag.setArguments(args)
        val fm = activity.getSupportFragmentManager()
        frag.show(fm, "NoteColorDialogFragment")
    }

    /** Opens the picker from the activity's lifecycle scope; the way the Java sheet listener starts it. */
    fun start() = activity.lifecycleScope.launch(block = this)
}
