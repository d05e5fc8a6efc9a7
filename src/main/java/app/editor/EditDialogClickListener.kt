/*
 * Handles the editor bottom sheet's buttons; each listener is created with one button's action
 * code. Codes 0, 1, 7 and any other value start save, print, count-share and text-share coroutines
 * in the activity's lifecycle scope. Code 3 leaves edit mode, 5 and 6 clear and set locked, and 2
 * and 4 open confirmation dialogs. The sheet is dismissed after every action, right after any
 * launch, without waiting for the coroutine.
 */
package app.editor

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.notes.DeleteNoteDialogFragment
import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.launch

class EditDialogClickListener( private val dialog: EditActivity.EditBottomSheet,
                               val action: Int): View.OnClickListener {

    override fun onClick(view: View) {
        when( action) {
            0 -> {
                val activity = dialog.getEditActivity()
                // The coroutine belongs to the activity, not the sheet, so dismissing the sheet
                // does not cancel it.
                activity.lifecycleScope.launch {
                    saveEditorText( thisActivity = activity)
                }
                dialog.dismiss()
            }
            1 -> {
                val activity = dialog.getEditActivity()
                activity.lifecycleScope.launch {
                    printText( thisActivity = activity)
                }
                dialog.dismiss()
            }
            2 -> {
                // The fallback is reached only when the sheet has no arguments, since getInt
                // returns 0 for a missing key; either way an unsaved note gets id 0.
                val currentId = dialog.arguments?.getInt("norvetec.intent.extra.NOTE_ID") ?: {
                    // Note new (id unregistered).
                    0
                }()
                with( dialog.requireActivity() as EditActivity) {
                    if( !isBusy()) {
                        // An unsaved, empty note has nothing to delete, so the editor closes
                        // without asking.
                        if( noteId < 1 && noteText.isEmpty()) {
                            // Note cannot be found in DB && Empty text.
                            finish()
                        }
                        else {
                            val fragment = DeleteNoteDialogFragment()
                            val args = Bundle().apply {
                                // "id" is the key DialogClickListener reads when deletion is
                                // confirmed.
                                putInt("id", currentId)
                            }
                            fragment.arguments = args
                            fragment.show(supportFragmentManager, "DeleteNoteDF")
                        }
                    }
                }
                dialog.dismiss()
            }
            3 -> {
                dialog.getEditActivity().setEditMode( false)
                dialog.dismiss()
            }
            4 -> {
                with( dialog.getEditActivity()) {
                    if( !isBusy()) {
                        // A busy editor gets no discard dialog, but the sheet still closes.
                        EditActivity.ExitConfirmDialog().show(supportFragmentManager, "DiscardConfirmDialogFragment")
                    }
                }
                dialog.dismiss()
            }
            5 -> {
                dialog.getEditActivity().locked = false
                dialog.dismiss()
            }
            6 -> {
                dialog.getEditActivity().locked = true
                dialog.dismiss()
            }
            7 -> {
                val activity = dialog.getEditActivity()
                activity.lifecycleScope.launch {
                    shareCounts( thisActivity = activity)
                }
                dialog.dismiss()
            }
            else -> {
                with( dialog.getEditActivity()) {
                    // Only the text share checks isBusy; the other launched actions start
                    // regardless.
                    if( !isBusy()) {
                        lifecycleScope.launch {
                            shareText( thisActivity = this@with)
                        }
                    }
                }
                dialog.dismiss()
            }
        }
    }
}
