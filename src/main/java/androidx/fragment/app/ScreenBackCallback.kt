/*
 * Handles the system Back press for five screens with one callback class that is enabled from
 * creation. The activity is held as Any and cast on every press, so kind must match the activity's
 * class or Back throws ClassCastException. Any kind other than 1 to 4 is treated as the note list.
 */
package androidx.fragment.app

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.folder.edit.SaveFolderOrderJob
import kotlinx.coroutines.launch
import norvetec.countablepad.ui.EditActivity
import norvetec.countablepad.ui.RegisterActivity
import norvetec.countablepad.ui.folder.FolderEditActivity
import norvetec.countablepad.ui.folder.FolderNameActivity
import norvetec.countablepad.ui.main.MainActivity

/**
 * The screens' Back handling, one callback for all, chosen by kind: 1 editor, 2 register screen, 3 folder list,
 * 4 folder name, 5 note list.
 */
class ScreenBackCallback(private val activity: Any, private val kind: Int) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            // EditActivity.finish saves the note before it closes the screen.
            1 -> (activity as EditActivity).finish()
            2 -> (activity as RegisterActivity).finish()
            // Stores the folders' order, then closes the screen.
            3 -> (activity as FolderEditActivity).let { a -> a.lifecycleScope.launch { SaveFolderOrderJob(a)() } }
            // FolderNameActivity.finish hands the folder id back as the result.
            4 -> (activity as FolderNameActivity).finish()
            else -> (activity as MainActivity).let { a ->
                // Back first leaves a search and shows all notes again; from the plain list it closes the screen.
                if (a.searchQuery.isNotEmpty()) {
                    a.searchQuery = ""
                    // The reload runs in the activity's lifecycle scope, so it is cancelled if the
                    // screen is destroyed first; the Back press returns before it completes.
                    a.lifecycleScope.launch { a.showAllNotes() }
                } else {
                    a.finish()
                }
            }
        }
    }
}
