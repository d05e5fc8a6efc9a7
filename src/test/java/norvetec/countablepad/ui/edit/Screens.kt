/*
 * Shared helpers for the editor tests: they start the list screen and the editor as the program
 * does, then wait until the editor's background work has settled. Flow runs from main, whose FAB
 * or row click records an intent, through editorFrom, which builds the editor from that intent and
 * waits for its history and counts, to type, save, listed and open. savedNote chains these to
 * produce a stored note. Tests call closeDatabase afterwards so the database singleton is rebuilt
 * each time.
 */
package norvetec.countablepad.ui.edit

import norvetec.countablepad.forgetSharedRoots
import norvetec.countablepad.waitFor
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.main.actions.MainListAdapter
import app.notes.Note
import norvetec.countablepad.R
import norvetec.countablepad.persistence.NotesDatabase
import norvetec.countablepad.ui.EditActivity
import norvetec.countablepad.ui.textEdit
import norvetec.countablepad.ui.bodyEdit
import norvetec.countablepad.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the screens as the program does, and waits for the editor's background work on the main looper. */
object Screens {
    /**
     * Builds and sets up a new list screen on every call, so notes and settings are loaded afresh.
     */
    fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The editor, started with the intent the list screen built (FAB or row). */
    fun editorFrom(main: MainActivity): EditActivity {
        // Consumes the start the list screen recorded and checks it targets the editor before
        // building one from it.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(EditActivity::class.java.name, intent.component!!.className)
        val editor = Robolectric.buildActivity(EditActivity::class.java, intent).setup().get()
        // The editor counts as ready only when its history exists and no count is running.
        waitFor { editor.history != null && countsDone(editor) }
        return editor
    }

    /** A new note, from the list screen's FAB. */
    fun newNote(): EditActivity = main().let { it.binding.fab.performClick(); editorFrom(it) }

    /** Types a title and a body and waits for the counts. */
    fun type(editor: EditActivity, title: String?, body: String) {
        // A null title leaves the title field as it is; the body is always replaced, and the wait
        // covers the counts that setText starts.
        if (title != null) editor.binding.content.bodyEdit.setText(title)
        editor.binding.content.textEdit.setText(body)
        waitFor { countsDone(editor) }
    }

    /**
     * Counting is done whenever the characters progress view is not VISIBLE, so INVISIBLE and GONE
     * both pass; the view must already exist.
     */
    fun countsDone(editor: EditActivity) = editor.charactersProgress!!.visibility != View.VISIBLE

    /** Saves with the toolbar's Save item (or Back) and waits until the editor has left for the list screen. */
    fun save(editor: EditActivity, byBack: Boolean = false) {
        // Either path saves; the wait ends when the editor finishes, and the next started activity
        // must be the list screen.
        if (byBack) editor.onBackPressedDispatcher.onBackPressed() else shadowOf(editor).clickMenuItem(R.id.save)
        waitFor { editor.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
    }

    /** The notes the list screen shows, once it shows at least one (or none after a wait). */
    fun listed(main: MainActivity, atLeastOne: Boolean = true): List<Note> {
        val adapter = main.binding.recycler.adapter as MainListAdapter
        // With atLeastOne off, the wait condition holds at once, so an empty list comes back
        // without waiting for a note.
        if (atLeastOne) waitFor { adapter.currentList.any { it.content is Note } } else waitFor { true }
        // Only rows whose content is a Note are returned, in the order shown.
        return adapter.currentList.mapNotNull { it.content as? Note }
    }

    /** Opens the listed note by a tap on its row. */
    fun open(main: MainActivity, note: Note): EditActivity {
        val adapter = main.binding.recycler.adapter as MainListAdapter
        // Waits for the row by note id, then scrolls to it because RecyclerView only creates
        // holders for rows on screen, and waits for that holder before clicking its item view.
        waitFor { adapter.currentList.any { (it.content as? Note)?.id == note.id } }
        val position = adapter.currentList.indexOfFirst { (it.content as? Note)?.id == note.id }
        main.binding.recycler.scrollToPosition(position)
        waitFor { main.binding.recycler.findViewHolderForAdapterPosition(position) != null }
        main.binding.recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return editorFrom(main)
    }

    /** A note typed and saved in the editor, as the list screen then shows it. */
    fun savedNote(title: String, body: String): Note {
        val editor = newNote()
        type(editor, title, body)
        // Saving by Back returns to the list; a new list screen then finds the note by title, and
        // single throws unless the title is listed exactly once.
        save(editor, byBack = true)
        return listed(main()).single { it.title == title }
    }

    /** The options sheet, opened with the toolbar's More item. */
    fun sheet(editor: EditActivity): EditActivity.EditBottomSheet {
        // The sheet is a fragment added after the click, so its tag is waited for before the cast.
        shadowOf(editor).clickMenuItem(R.id.more)
        waitFor { editor.supportFragmentManager.findFragmentByTag("EditMOBSDF") != null }
        return editor.supportFragmentManager.findFragmentByTag("EditMOBSDF") as EditActivity.EditBottomSheet
    }

    /** Confirms the dialog shown under the tag. */
    fun confirm(editor: EditActivity, tag: String) {
        waitFor { editor.supportFragmentManager.findFragmentByTag(tag) != null }
        // Clicks the positive button of the AlertDialog inside the tagged DialogFragment.
        val dialog = (editor.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    fun closeDatabase() {
        // Closing and clearing the singleton makes the next test open a new database;
        // forgetSharedRoots is called after that.
        NotesDatabase.instance?.close()
        NotesDatabase.instance = null
        forgetSharedRoots()
    }
}
