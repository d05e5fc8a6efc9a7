/*
 * Dispatches a click by kind and casts target to the screen type that kind expects, so a
 * mismatched target throws ClassCastException on the first click. Storage work is launched on the
 * activity's lifecycle scope instead of running inside the click.
 */
package clicks

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.register.RegisterSubmitTask
import app.notes.NoteColorUpdateTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norvetec.countablepad.ui.RegisterActivity
import norvetec.countablepad.ui.folder.FolderEditActivity
import norvetec.countablepad.ui.folder.FolderNameActivity
import norvetec.countablepad.ui.main.MainActivity

/**
 * The screens' click handlers, chosen by kind: 4 the register screen's button (keep the text as a note and
 * close), 5 the folder list's add row (name a new folder), 6 a colour slot of the note colour picker (the slot's
 * button carries its colour value as its tag).
 */
class ScreenClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            4 -> (target as RegisterActivity).let { a ->
                @Suppress("UNCHECKED_CAST")
                a.lifecycleScope.launch(block = RegisterSubmitTask(a, null) as suspend CoroutineScope.() -> Unit)
            }
            // Kind 5 ignores target and takes the activity from the clicked view's context, so the
            // view must have a FolderEditActivity as its context.
            5 -> (v.context as FolderEditActivity).let { a ->
                a.folderPickerLauncher.launch(Intent(a, FolderNameActivity::class.java))
            }
            else -> (target as MainActivity.ColorPickerDialogFragment).let { dialog ->
                val activity = dialog.requireActivity() as MainActivity
                val noteId = dialog.requireArguments().getInt("norvetec.intent.extra.NOTE_ID")
                val color = v.tag as String
                // Launched on the activity's scope, not the dialog's, so the update and the reload
                // still run after the dismiss below closes the dialog. reloadNotes runs on the
                // main thread only once the IO write has returned.
                activity.lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        NoteColorUpdateTask(activity.getNoteViewModel(), noteId, color).execute()
                    }
                    activity.reloadNotes(false)
                }
                dialog.dismiss()
            }
        }
    }
}
