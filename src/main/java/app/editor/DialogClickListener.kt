/*
 * Routes a dialog button press by the type given at construction: 0 for the editor's discard
 * confirmation, 1 for choosing a destination folder, any other value for confirming a note
 * deletion. The owner fragment is cast to the dialog class that matches the type, so a mismatched
 * pair fails with ClassCastException.
 */
package app.editor

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.notes.BaseCountActivity
import app.notes.DeleteNoteDialogFragment
import norvetec.countablepad.ui.EditActivity
import norvetec.countablepad.ui.main.MainActivity
import kotlinx.coroutines.launch

class DialogClickListener(private val owner: Fragment,
                          private val type: Int): DialogInterface.OnClickListener {

    @Suppress("DEPRECATION")
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when( type) {
            // Discard confirmed in the editor.
            0 -> {
                with( owner as EditActivity.ExitConfirmDialog) {
                    with( requireActivity() as EditActivity) {
                        lifecycleScope.launch {
                            // Runs in the activity's lifecycle scope, so the reload is cancelled
                            // if the activity is destroyed.
                            loadEditorText( thisActivity = this@with)
                        }
                    }
                }
            }
            // Destination folder chosen.
            1 -> {
                with( owner as MainActivity.SelectDestinationDialogFragment) {
                    // which is the index of the chosen item and picks the destination id from
                    // "ids"; without that array nothing opens, but the dialog is still dismissed.
                    val ids = arguments?.getIntArray( "ids")
                    if( ids != null) {
                        val activity = requireActivity() as MainActivity
                        // A missing "id" argument gives 0.
                        val parentId = arguments?.getInt( "id", 0) ?: 0
                        activity.openFolderEditor( parentId, ids[which])
                    }
                    dismiss()
                }
            }
            // Note deletion confirmed.
            else -> {
                with( owner as DeleteNoteDialogFragment) {
                    // A missing "id" gives 0, which deleteNote receives unchanged.
                    val noteId = arguments?.getInt( "id", 0) ?: 0
                    (requireActivity() as BaseCountActivity).deleteNote( noteId)
                }
            }
        }
    }
}
