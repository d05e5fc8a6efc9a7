/*
 * Saves the folder through the activity when the keyboard's Done action fires and reports the
 * event consumed; any other action returns false, so default handling runs.
 */
package app.folder.edit

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import norvetec.countablepad.ui.folder.FolderNameActivity

class FolderNameEditorListener(
    private val activity: FolderNameActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ) = if (actionId == EditorInfo.IME_ACTION_DONE) {
        activity.saveFolder()
        true
    } else false
}
