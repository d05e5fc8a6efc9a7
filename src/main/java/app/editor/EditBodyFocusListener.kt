/*
 * On click, focuses the edit screen's name input and shows the soft keyboard. It does nothing
 * while the activity is in reader mode.
 */
package app.editor

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import norvetec.countablepad.ui.EditActivity

class EditBodyFocusListener(private val activity: EditActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!activity.readerMode) {
            val editbinding = activity.binding
            val editBody = editbinding.content.nameInput
            // The keyboard is requested only when the view actually took focus.
            if (editBody.requestFocus()) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editBody, 0)
            }
        }
    }
}
