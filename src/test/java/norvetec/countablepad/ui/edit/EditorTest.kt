/*
 * Runs the note editor through whole user paths under Robolectric. These cover saving a new note
 * into the list and reopening it, undo and redo on title and body, history surviving recreation, a
 * draft kept across starts, the text size setting, and deleting a note emptied of text. Notes are
 * made and opened through Screens, which start the list screen and the editor as the program does
 * and wait for the editor's counts, so each assertion reads a settled screen.
 */
package norvetec.countablepad.ui.edit

import norvetec.countablepad.R
import norvetec.countablepad.ui.textEdit
import norvetec.countablepad.ui.bodyEdit
import norvetec.countablepad.ui.edit.Screens.editorFrom
import norvetec.countablepad.ui.edit.Screens.listed
import norvetec.countablepad.ui.edit.Screens.main
import norvetec.countablepad.ui.edit.Screens.newNote
import norvetec.countablepad.ui.edit.Screens.open
import norvetec.countablepad.ui.edit.Screens.save
import norvetec.countablepad.ui.edit.Screens.savedNote
import norvetec.countablepad.ui.edit.Screens.type
import norvetec.countablepad.ui.preference.Screens as Settings
import norvetec.countablepad.waitFor
import android.os.Looper
import androidx.preference.ListPreference
import androidx.preference.SeekBarPreference
import np.NPFog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import norvetec.countablepad.ui.EditActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The editor from the program's start: a new note is typed, saved, listed, reopened, undone, emptied. */
@RunWith(RobolectricTestRunner::class)
class EditorTest {
    @After fun closeDatabase() = Screens.closeDatabase()

    @Test fun newNoteIsSavedListedAndReopened() {
        val note = savedNote("Shopping", "Milk and bread.\nEggs.")
        // The 21 characters include the line break: 15 for the first line, 1, and 5 for Eggs.; the
        // stored sentence is the text up to and including the first full stop.
        assertEquals(21, note.characters)
        assertEquals(4, note.words)
        assertEquals("Milk and bread.", note.sentence)

        val editor = open(main(), note)
        // bodyEdit carries the title and textEdit the body, the way Screens.type fills them.
        assertEquals("Shopping", editor.binding.content.bodyEdit.text.toString())
        assertEquals("Milk and bread.\nEggs.", editor.binding.content.textEdit.text.toString())
        assertEquals(note.id, editor.noteId)
    }

    @Test fun undoAndRedoStepThroughEdits() {
        val editor = newNote()
        val body = editor.binding.content.textEdit
        // Two appends make two undo steps; right after them only undo is enabled.
        body.text.append("Hello")
        body.text.append(" world")
        val menu = editor.binding.toolbar.menu
        assertTrue(menu.findItem(R.id.undo).isEnabled)
        assertFalse(menu.findItem(R.id.redo).isEnabled)

        shadowOf(editor).clickMenuItem(R.id.undo)
        assertEquals("Hello", body.text.toString())
        // The second undo empties the body and leaves nothing to undo; one redo brings Hello back,
        // and redo stays enabled because " world" can still be redone.
        shadowOf(editor).clickMenuItem(R.id.undo)
        assertEquals("", body.text.toString())
        assertFalse(menu.findItem(R.id.undo).isEnabled)
        shadowOf(editor).clickMenuItem(R.id.redo)
        assertEquals("Hello", body.text.toString())
        assertTrue(menu.findItem(R.id.redo).isEnabled)

        // A new edit drops what could be redone; the title keeps its own history.
        body.text.append("!")
        assertFalse(menu.findItem(R.id.redo).isEnabled)
        // The title edit goes on the title's own history, so the next undo removes T from the
        // title and leaves the body's Hello! untouched.
        editor.binding.content.bodyEdit.text.append("T")
        shadowOf(editor).clickMenuItem(R.id.undo)
        assertEquals("", editor.binding.content.bodyEdit.text.toString())
        assertEquals("Hello!", body.text.toString())
    }

    @Test fun historyIsKeptWhenTheEditorIsRecreated() {
        // The FAB only records the editor's intent; the editor is built by hand from it so that
        // its controller can be recreated below.
        val list = main().also { it.binding.fab.performClick() }
        val controller = Robolectric.buildActivity(EditActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        // Typing waits for history to be set, so the edit is recorded in it.
        waitFor { controller.get().history != null }
        controller.get().binding.content.textEdit.text.append("Kept")
        controller.recreate()
        val editor = controller.get()
        // After recreate the history comes back asynchronously; one undo on the new activity takes
        // away the edit made in the old one.
        waitFor { editor.history?.undoStack?.isNotEmpty() == true }
        shadowOf(editor).clickMenuItem(R.id.undo)
        assertEquals("", editor.binding.content.textEdit.text.toString())
    }

    @Test fun draftAndCursorPositionComeBackAtTheNextStart() {
        // The cursor goes back to where it was, as picked in the settings.
        val app = RuntimeEnvironment.getApplication()
        // Picks the second value of the cursor list setting, whatever that entry is.
        val cursor = Settings.row(Settings.openSettings(Settings.startMain()).get(), NPFog.d(2133822926)) as ListPreference
        cursor.value = cursor.entryValues[1].toString()
        val editor = newNote()
        type(editor, "Draft", "Unsaved words.")
        // Puts the cursor at 7, after "Unsaved", so the restored selectionEnd can be checked.
        editor.binding.content.textEdit.setSelection(7)
        // A pause in typing keeps the draft; the next start of the program reopens it in the editor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { app.getSharedPreferences("name_word_countize_application", 0).contains(app.getString(R.string.pref_key_edit_pinned)) }
        // A fresh list screen opens the draft editor on its own, so the next activity it started
        // is the editor.
        val reopened = editorFrom(main())
        assertEquals("Draft", reopened.binding.content.bodyEdit.text.toString())
        assertEquals("Unsaved words.", reopened.binding.content.textEdit.text.toString())
        assertEquals(7, reopened.binding.content.textEdit.selectionEnd)

        // Text emptied in the draft is kept too: the next start shows the list, not the old text.
        type(reopened, null, "")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { app.getSharedPreferences("name_word_countize_application", 0).getString(app.getString(R.string.pref_key_redirect), null) == "" }
        assertFalse(main().redirected)
    }

    @Test fun textSizeFromTheSettingsStaysAfterTheEditorOpens() {
        val size = { Settings.row(Settings.openSettings(Settings.startMain()).get(), R.string.pref_key_text_size) as SeekBarPreference }
        size().value = 8
        // The editor's text scale is 8 / 10 + 0.5.
        assertEquals(1.3f, newNote().loadTextScale(), 0.001f)
        assertEquals(8, size().value)
    }

    @Test fun emptiedNoteIsDeletedWithItsFile() {
        val note = savedNote("Old", "Gone soon.")
        // The note's text lives in a file under filesDir named by fileName.
        val file = File(RuntimeEnvironment.getApplication().filesDir, note.fileName!!)
        assertTrue(file.exists())
        val editor = open(main(), note)
        type(editor, null, "")
        // Saving a note with empty text removes it from the list and deletes its file.
        save(editor)
        assertTrue(listed(main(), atLeastOne = false).none { it.id == note.id })
        assertFalse(file.exists())
    }
}
