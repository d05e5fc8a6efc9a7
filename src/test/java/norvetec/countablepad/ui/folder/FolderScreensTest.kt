/*
 * Tests the folder editor and the name screen it starts: creating, renaming, reordering and
 * deleting folders, comparing what the list shows with what the repository stores. Position 0 of
 * the list is a header row that starts a new folder, so folder rows begin at 1. Naming goes to
 * FolderNameActivity through a for-result start, which the test builds and answers itself. Swipes
 * and moves go straight through the ItemTouchHelper callback, and drags come from touch events on
 * the row handle.
 */
package norvetec.countablepad.ui.folder

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import app.folder.edit.FolderData
import app.folder.edit.FolderViewHolder
import app.folder.edit.queryAllFolders
import app.notes.NoteInserter
import app.persistence.dao.FolderEntity
import kotlinx.coroutines.runBlocking
import norvetec.countablepad.R
import norvetec.countablepad.waitFor
import norvetec.countablepad.persistence.NotesDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FolderScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Only closes and clears the database singleton, without the forgetSharedRoots call that
     * Screens.closeDatabase makes.
     */
    @After fun closeDatabase() {
        NotesDatabase.instance?.close()
        NotesDatabase.instance = null
    }

    /** The folder editor, started as the navigation sheet's header action starts it. */
    private fun openEditor(): FolderEditActivity {
        val editor = Robolectric.buildActivity(FolderEditActivity::class.java, Intent(context, FolderEditActivity::class.java)).setup().get()
        // The header row keeps the list non-empty even with no folders, so this waits only for the
        // first fill.
        waitFor("the folder list") { editor.binding.recycler.adapter!!.itemCount > 0 }
        return editor
    }

    /**
     * Folder names as shown, skipping rows whose data is not FolderData, such as the header.
     */
    private fun names(editor: FolderEditActivity) = editor.folderList.mapNotNull { (it.data as? FolderData)?.name }

    /**
     * Blocks on the repository so the stored names can be compared with the shown ones.
     */
    private fun stored(editor: FolderEditActivity) = runBlocking { editor.folderRepository().queryAllFolders().map { it.name } }

    private fun row(editor: FolderEditActivity, position: Int) =
        editor.binding.recycler.findViewHolderForAdapterPosition(position) as FolderViewHolder

    /** The name screen the editor started, with its request; once [name] is typed and Done pressed, its result goes back to the editor. */
    private fun nameFolder(editor: FolderEditActivity, name: String, screen: FolderNameActivity? = null): FolderNameActivity {
        // Takes the pending request off the editor; when a screen is passed in, its request must
        // still be queued, which is why the create test only peeks at it.
        val request = shadowOf(editor).nextStartedActivityForResult
        val nameScreen = screen ?: Robolectric.buildActivity(FolderNameActivity::class.java, request.intent).setup().get()
        waitFor("the folder to name") { nameScreen.binding.content.folder != null }
        nameScreen.binding.content.input.setText(name)
        nameScreen.binding.content.input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor("the saved folder") { nameScreen.isFinishing }
        // Hands the name screen's own result code and intent back to the editor, as the platform
        // does when that screen finishes.
        shadowOf(editor).receiveResult(request.intent, shadowOf(nameScreen).resultCode, shadowOf(nameScreen).resultIntent)
        return nameScreen
    }

    /**
     * Reads ItemTouchHelper's private mCallback by reflection so swipes and moves can be called
     * without gestures.
     */
    private fun callback(editor: FolderEditActivity) = ItemTouchHelper::class.java.getDeclaredField("mCallback")
        .apply { isAccessible = true }.get(editor.touchHelper) as ItemTouchHelper.Callback

    /** Swipes the row away and returns the delete dialog it brings up. */
    private fun swipe(editor: FolderEditActivity, position: Int): AlertDialog {
        callback(editor).onSwiped(row(editor, position), ItemTouchHelper.END)
        waitFor("the delete dialog") { editor.supportFragmentManager.findFragmentByTag("DeleteDF") != null }
        return (editor.supportFragmentManager.findFragmentByTag("DeleteDF") as DialogFragment).dialog as AlertDialog
    }

    /** Drags the row at [position] by its handle one row down and lets it go. */
    private fun dragDown(editor: FolderEditActivity, position: Int) {
        val list = editor.binding.recycler
        val handle = row(editor, position).binding.leftIcon
        // Centre of the handle in the list's coordinates: the two window positions subtracted,
        // plus half the handle's size.
        val at = IntArray(2).also(handle::getLocationInWindow)
        val origin = IntArray(2).also(list::getLocationInWindow)
        val x = at[0] - origin[0] + handle.width / 2f
        val y = at[1] - origin[1] + handle.height / 2f
        // Every event shares down time 0 and the handle's x; only y changes, by dy.
        fun touch(action: Int, dy: Float = 0f) = list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y + dy, 0))
        touch(MotionEvent.ACTION_DOWN)
        // The list takes the gesture from the handle at the first move; the helper drags from the next.
        val dy = 1.5f * row(editor, position).itemView.height
        repeat(2) { touch(MotionEvent.ACTION_MOVE, dy) }
        touch(MotionEvent.ACTION_UP, dy)
        // A second on the main looper lets the drop settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test fun folderIsCreatedWithANameAndRenamed() {
        val editor = openEditor()
        row(editor, 0).binding.contentLayout.performClick()
        val request = shadowOf(editor).peekNextStartedActivityForResult()
        val screen = Robolectric.buildActivity(FolderNameActivity::class.java, request.intent).setup().get()
        waitFor("the new folder") { screen.binding.content.folder != null }
        // An empty name plus Done keeps the name screen open with Save disabled; the same screen
        // then takes the real name.
        screen.binding.content.input.setText("")
        screen.binding.content.input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        assertFalse(screen.binding.toolbar.menu.findItem(R.id.save).isEnabled)
        // The request was only peeked, so nameFolder can still take it and return this screen's
        // result.
        nameFolder(editor, "Work", screen)
        waitFor("the new row") { names(editor) == listOf("Work") }
        assertEquals(listOf("Work"), stored(editor))

        // Clicking the caption of folder row 1 opens the name screen for a rename.
        row(editor, 1).binding.caption.performClick()
        nameFolder(editor, "Office")
        waitFor("the renamed row") { names(editor) == listOf("Office") }
        assertEquals(listOf("Office"), stored(editor))
    }

    @Test fun foldersAreReorderedAndDeletedWithTheirNotesKept() {
        val editor = openEditor()
        val notes = editor.getNoteViewModel()
        val noteId = runBlocking {
            val repository = editor.folderRepository()
            repository.insertFolder(FolderEntity(name = "A", sortOrder = 1))
            val b = repository.insertFolder(FolderEntity(name = "B", sortOrder = 2)).toInt()
            // Puts one note into folder B, so the test can check that deleting B keeps the note.
            NoteInserter(b, "note", "note", "note.txt", 4, 4, 1, 1, 1, 1, 0, null, notes, false).insert().toInt()
        }
        // A new editor is opened so its list reads the folders just inserted.
        val reopened = openEditor()
        assertEquals(listOf("A", "B"), names(reopened))
        // The header stays first; B is dragged above A.
        assertFalse(callback(reopened).onMove(reopened.binding.recycler, row(reopened, 1), row(reopened, 0)))
        callback(reopened).onMove(reopened.binding.recycler, row(reopened, 2), row(reopened, 1))
        assertEquals(listOf("B", "A"), names(reopened))
        shadowOf(Looper.getMainLooper()).idle()
        // Leaving by Back stores the new order, and the editor finishes once it is saved.
        reopened.onBackPressedDispatcher.onBackPressed()
        waitFor("the order to be saved") { reopened.isFinishing }

        val last = openEditor()
        assertEquals(listOf("B", "A"), names(last))
        // Swiping row 1 (B) and confirming deletes the folder; the note that was in it is kept,
        // with folderId 0.
        swipe(last, 1).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the row to go") { names(last) == listOf("A") }
        assertEquals(listOf("A"), stored(last))
        assertEquals(0, runBlocking { notes.getNoteById(noteId)!!.folderId })
    }

    @Test fun aDraggedRowStaysShownAndTheNextDragTakesTheRowAskedFor() {
        // Folders A, B and C get sortOrder 1 to 3 through the repository of a separate editor.
        runBlocking { openEditor().folderRepository().run { listOf("A", "B", "C").forEachIndexed { i, name -> insertFolder(FolderEntity(name = name, sortOrder = i + 1)) } } }
        val editor = openEditor()
        dragDown(editor, 1)
        // Dragging A's row down one puts it after B; the row at position 2 is still shown, and
        // dragging row 2 next moves A below C.
        assertEquals(listOf("B", "A", "C"), names(editor))
        assertTrue(row(editor, 2).binding.caption.isShown)
        dragDown(editor, 2)
        assertEquals(listOf("B", "C", "A"), names(editor))
    }

    @Test fun unchangedNameAndCancelledDeleteKeepTheFolder() {
        runBlocking { openEditor().folderRepository().insertFolder(FolderEntity(name = "A", sortOrder = 1)) }
        val editor = openEditor()
        row(editor, 1).binding.caption.performClick()
        // Pressing Done with the name unchanged gives RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(nameFolder(editor, "A")).resultCode)

        // Cancelling the delete dialog keeps the folder both shown and stored.
        swipe(editor, 1).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("A"), names(editor))
        assertEquals(listOf("A"), stored(editor))
    }
}
