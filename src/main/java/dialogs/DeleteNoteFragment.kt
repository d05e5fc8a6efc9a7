/*
 * Builds the confirmation dialog each time the fragment creates one. The positive button hands the
 * click to DialogClickListener with this fragment and kind 2. The negative button has no listener,
 * so it only closes the dialog.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.editor.DialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import norvetec.countablepad.R

/**
 * Asks before a note is deleted. The note's id comes in the argument "id"; on OK DialogClickListener has the
 * activity delete it.
 */
class DeleteNoteFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete)
            .setMessage(R.string.delete_note_message)
            .setPositiveButton(R.string.delete, DialogClickListener(this, 2))
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
