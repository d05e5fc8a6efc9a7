/*
 * Starts a note search from the search dialog's button, passing the typed text to the search
 * through the activity's pendingName.
 */
package app.main.actions

import android.content.DialogInterface
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import norvetec.countablepad.ui.main.MainActivity
import kotlinx.coroutines.launch

class SearchDialogListener(val dialog: MainActivity.SearchDialogFragment, val input: EditText) :
  DialogInterface.OnClickListener {

  override fun onClick(dialogInterface: DialogInterface, which: Int) {

    val activity = dialog.requireActivity() as MainActivity

    input.text.toString().apply {
      // Empty input is ignored. pendingName is assigned before the job is launched so that the job
      // reads the new value.
      if (0 != length) {
        // Input is used untrimmed: a single space passes the length check and is searched for as
        // it is.
        activity.pendingName = this
        activity.lifecycleScope.launch {
          StartSearchJob(activity).run()
        }
      }
    }

  }
}
