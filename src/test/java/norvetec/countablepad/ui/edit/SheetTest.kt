/*
 * Tests each row of the editor's options sheet on a typed or saved note: saving to a picked
 * document, printing, sharing the text and the counts, deleting, reading mode and lock, and
 * discarding changes. Each action reopens the sheet through Screens.sheet and clicks the row's
 * container. Results are read from Robolectric shadows: started intents, toasts, the WebView, and
 * the PrintJobs shadow registered for the class. The database is closed after every test.
 */
package norvetec.countablepad.ui.edit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.util.PrintWebViewHolder
import norvetec.countablepad.R
import norvetec.countablepad.ui.EditActivity
import norvetec.countablepad.ui.textEdit
import norvetec.countablepad.ui.edit.Screens.confirm
import norvetec.countablepad.ui.edit.Screens.listed
import norvetec.countablepad.ui.edit.Screens.main
import norvetec.countablepad.ui.edit.Screens.newNote
import norvetec.countablepad.ui.edit.Screens.open
import norvetec.countablepad.ui.edit.Screens.save
import norvetec.countablepad.ui.edit.Screens.savedNote
import norvetec.countablepad.ui.edit.Screens.sheet
import norvetec.countablepad.ui.edit.Screens.type
import norvetec.countablepad.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import norvetec.countablepad.ui.register.PrintJobs
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import ui.itemBottom
import ui.itemPin
import ui.itemPrint
import ui.itemRestore
import ui.itemSave
import ui.itemSecondary
import ui.itemSend
import ui.itemShare
import java.io.File

/** The rows of the editor's options sheet, each chosen from the open sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintJobs::class])
class SheetTest {
    private val app = RuntimeEnvironment.getApplication()

    @After fun closeDatabase() = Screens.closeDatabase()

    /**
     * A new note titled "Title" with the given body, with its counts finished.
     */
    private fun typed(body: String): EditActivity = newNote().also { type(it, "Title", body) }

    @Test fun saveAsFileWritesTheTextToThePickedDocument() {
        val editor = typed("To a file.")
        sheet(editor).binding.itemSave.container.performClick()
        // The list screen's start of the editor is also on record: the picker's request is the next one of its kind.
        var request: ShadowActivity.IntentForResult? = null
        // Takes recorded starts until the create-document request appears, then answers it with a
        // file Uri in the cache directory.
        waitFor { request = shadowOf(editor).nextStartedActivityForResult; request?.intent?.action == Intent.ACTION_CREATE_DOCUMENT }
        val file = File(app.cacheDir, "picked.txt").apply { createNewFile() }
        shadowOf(editor).receiveResult(request!!.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The write is asynchronous, so the file is polled until it holds exactly the body.
        waitFor { file.readText() == "To a file." }

        // A document that cannot be written: the user is told that the text was not saved.
        sheet(editor).binding.itemSave.container.performClick()
        waitFor { request = shadowOf(editor).nextStartedActivityForResult; request?.intent?.action == Intent.ACTION_CREATE_DOCUMENT }
        // The missing folder under cacheDir is not created here, so writing there fails and the
        // failure toast is shown.
        val unwritable = Uri.fromFile(File(app.cacheDir, "missing/picked.txt"))
        shadowOf(editor).receiveResult(request!!.intent, Activity.RESULT_OK, Intent().setData(unwritable))
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.progress_failed_save_note) }
    }

    @Test fun printCreatesAPrintJobOfTheText() {
        val editor = typed("To print. 1 < 2 & 3")
        // Clears the page an earlier test left in the shared holder, so the wait below sees this
        // test's page.
        PrintWebViewHolder.webView = null // an earlier test's page
        sheet(editor).binding.itemPrint.container.performClick()
        waitFor { PrintWebViewHolder.webView != null }
        val page = Shadow.extract<ShadowWebView>(PrintWebViewHolder.webView)
        // The page is loaded as data with a base URL and holds the body text.
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("To print."))
        // Markup characters are printed as text.
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("1 &lt; 2 &amp; 3"))
        val printed = PrintJobs.names.size
        // Finishing the page load by hand adds exactly one print job, whose name ends in .pdf.
        page.webViewClient.onPageFinished(PrintWebViewHolder.webView!!, null)
        assertEquals(printed + 1, PrintJobs.names.size)
        assertTrue(PrintJobs.names.last().endsWith(".pdf"))
    }

    @Test fun shareRowsSendTheTextAndTheCounts() {
        val editor = typed("Shared words.")
        sheet(editor).binding.itemShare.container.performClick()
        waitFor { shadowOf(editor).peekNextStartedActivity() != null }
        // Share starts a chooser whose EXTRA_INTENT carries the plain text.
        val text = shadowOf(editor).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Shared words.", text.getStringExtra(Intent.EXTRA_TEXT))

        sheet(editor).binding.itemSend.container.performClick()
        waitFor { shadowOf(editor).peekNextStartedActivity() != null }
        val counts = shadowOf(editor).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The send row's text includes the counts, ": 13" being the 13 characters of "Shared
        // words.", and its stream Uri reads back the body.
        assertTrue(counts.getStringExtra(Intent.EXTRA_TEXT)!!.contains(": 13"))
        val stream = counts.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("Shared words.", app.contentResolver.openInputStream(stream)!!.reader().readText())
    }

    @Test fun deleteRemovesTheNote() {
        val note = savedNote("Doomed", "Delete me.")
        val editor = open(main(), note)
        // The secondary row asks for confirmation in the DeleteNoteDF dialog, and the editor
        // finishes once the delete is confirmed.
        sheet(editor).binding.itemSecondary.container.performClick()
        confirm(editor, "DeleteNoteDF")
        waitFor { editor.isFinishing }
        assertTrue(listed(main(), atLeastOne = false).none { it.id == note.id })
    }

    @Test fun readingModeAndLockMakeTheEditorReadOnly() {
        val editor = typed("Read only.")
        val body = editor.binding.content.textEdit
        sheet(editor).binding.itemBottom.container.performClick()
        // The bottom row turns on reading mode, making the body non-focusable; the reader toolbar
        // item turns it off again.
        assertFalse(body.isFocusable)
        shadowOf(editor).clickMenuItem(R.id.reader)
        assertTrue(body.isFocusable)

        // The pin row locks the note, and the lock is saved with it. The reopened editor starts
        // read-only; leaving reader mode and clicking the pin row again unlocks it.
        sheet(editor).binding.itemPin.container.performClick()
        assertTrue(editor.locked)
        save(editor)
        val reopened = open(main(), listed(main()).single())
        assertFalse(reopened.binding.content.textEdit.isFocusable)
        shadowOf(reopened).clickMenuItem(R.id.reader)
        sheet(reopened).binding.itemPin.container.performClick()
        assertFalse(reopened.locked)
    }

    @Test fun discardChangesBringsBackTheSavedText() {
        val note = savedNote("Kept", "Saved text.")
        val editor = open(main(), note)
        type(editor, null, "Changed text.")
        sheet(editor).binding.itemRestore.container.performClick()
        confirm(editor, "DiscardConfirmDialogFragment")
        waitFor { editor.binding.content.textEdit.text.toString() == "Saved text." }
        // After the confirmation the saved text is back and the undo stack is empty, so the
        // discard cannot be undone.
        assertFalse(editor.history!!.undoStack.isNotEmpty())
    }
}
