/*
 * Builds the word-count action mode for two screens. Type 0 inflates the edit menu and sends its
 * word-count item to EditActivity; any other type inflates the register menu and sends it to
 * RegisterActivity. The owner must match the type, or the cast in onActionItemClicked throws a
 * ClassCastException.
 */
package app.editor

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import app.notes.BaseCountActivity
import norvetec.countablepad.R
import norvetec.countablepad.ui.EditActivity
import norvetec.countablepad.ui.RegisterActivity

class ActionModeCallback(
    val owner: BaseCountActivity,
    val type: Int
) : ActionMode.Callback2() {
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (type) {
            0 -> if (item.itemId == R.id.action_word_count) {
                val editActivity = owner as EditActivity
                editActivity.showWordCountDialog()
                return true
            }
            else -> if (item.itemId == R.id.action_word_count) {
                val registerActivity = owner as RegisterActivity
                registerActivity.showWordCountDialog()
                return true
            }
        }
        // Items other than word count fall through unhandled.
        return false
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        when (type) {
            0 -> {
                mode.menuInflater.inflate(R.menu.edit_edit, menu)
                return true
            }
            else -> {
                mode.menuInflater.inflate(R.menu.register_delete, menu)
                return true
            }
        }
    }

    /**
     * Returning false reports that the menu was not changed.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {}
}
