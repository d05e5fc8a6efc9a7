/*
 * Feeds each edit of a title or body field into the activity's undo history under the matching
 * label, refreshes the menu and debounces saving. Every afterTextChanged cancels everything
 * pending on the activity's handler and reposts ActivityActionRunnable one second later. A save
 * task therefore runs only after a one-second pause in typing.
 */
package app.editor

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import norvetec.countablepad.ui.EditActivity
import app.editor.ActivityActionRunnable as DelayedEditTask

/**
 * Merged TextWatcher for title/body EditText fields.
 * mode 0 = title, any other value = body.
 */
class EditTextWatcher(
    val activity: EditActivity,
    val editText: EditText,
    val mode: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> {
                s.toString()
                // A null history skips recording, but the menu refresh in onTextChanged still
                // runs.
                activity.history?.beforeTextChanged("title", editText, s, start, count)
            }
            else -> {
                s.toString()
                activity.history?.beforeTextChanged("body", editText, s, start, count)
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {
                s.toString()
                activity.history?.onTextChanged("title", editText, s, start, count)
                EditActivity.refreshMenuState(activity)
            }
            else -> {
                s.toString()
                activity.history?.onTextChanged("body", editText, s, start, count)
                EditActivity.refreshMenuState(activity)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                activity.handler?.run {
                    // Passing null removes every callback and message on this handler, not just
                    // the earlier title task, so a pending body task is cancelled too.
                    removeCallbacksAndMessages(null)
                    postDelayed(DelayedEditTask(activity, 0), 1000L)
                }
            }
            else -> {
                // A null Editable is treated as an empty body before onBodyChanged runs.
                val body = s?.toString() ?: ""
                activity.onBodyChanged(body)
                activity.handler.toString()
                activity.handler?.run {
                    removeCallbacksAndMessages(null)
                    postDelayed(DelayedEditTask(activity, 1), 1000L)
                }
            }
        }
    }
}
