/*
 * Tests for the note menu that a long press on a row opens. Each test opens the menu for one
 * titled row, taps a row chosen by its key or its string id, then checks what changed: the stored
 * note, its text file, the list's rows, a dialog, a snackbar, or an intent started for another
 * app. A file written by the screen is read back from app storage or from a chosen Uri. Printing
 * uses the PrintJobs shadow, so print jobs can be counted.
 */
package norvetec.countablepad.ui.main

import norvetec.countablepad.waitFor
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.bottomsheet.MoreOptionsFragment
import app.notes.Note
import app.util.PrintWebViewHolder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import norvetec.countablepad.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import norvetec.countablepad.ui.register.PrintJobs
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The note menu that a long press opens, and the job of each row. */
@RunWith(RobolectricTestRunner::class)
class NoteMenuTest : MainScreen() {

    private fun MainActivity.menuOf(title: String): MoreOptionsFragment {
        // A long press opens the sheet stored under the tag NoteMOBSDF; sheet() waits until its
        // rows are there.
        rowOf(title).performLongClick()
        return sheet("NoteMOBSDF")
    }

    private fun MainActivity.started(): Intent {
        // peek leaves the intent queued while the wait polls, and nextStarted then takes it off
        // the queue.
        waitFor { shadowOf(this).peekNextStartedActivity() != null }
        return nextStarted()!!
    }

    @Test fun pinColourAndDelete() {
        val id = note("alpha", text = "alpha text")
        note("bravo")
        val activity = start()
        waitFor { activity.titles.size == 2 }
        // Tapping this key pins alpha, so the list now begins with a row of another type.
        activity.menuOf("alpha").click { it.key == 2147483614 }
        waitFor { activity.rows.first().type == 2147483644 }
        // Five rows for two notes: alpha moves into its own section, apart from bravo.
        assertEquals(listOf(2147483644, 2147483647, 2147483644, 2147483647, 2147483646), activity.rows.map { it.type })

        activity.menuOf("alpha").click { it.key == 2147483612 }
        var picker: MainActivity.ColorPickerDialogFragment? = null
        // The colour picker is shown asynchronously, so its fragment and dialog are polled for
        // until both exist.
        waitFor { picker = activity.supportFragmentManager.findFragmentByTag("NoteColorDialogFragment") as MainActivity.ColorPickerDialogFragment?; picker?.dialog != null }
        val slots = picker!!.dialog!!.window!!.decorView
        // The slot labelled with the palette's Sky.
        val found = ArrayList<android.view.View>()
        // Slots are matched by content description, since they show a colour rather than text.
        slots.findViewsWithText(found, "Color Sky", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        waitFor { stored(id)!!.color == "sky" }
        // The row takes the new colour as its background tint, checked against the sky colour
        // resource.
        waitFor { activity.rowOf("alpha").backgroundTintList?.defaultColor == ContextCompat.getColor(app, R.color.note_sky) }

        activity.menuOf("alpha").click { it.key == 2147483626 }
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The file name is read before deletion, because stored(id) returns null afterwards.
        val file = File(app.filesDir, stored(id)!!.fileName!!)
        waitFor { stored(id) == null }
        waitFor { activity.titles == listOf("bravo") }
        // Deleting a note also removes its text file.
        assertFalse(file.exists())
    }

    @Test fun moveWithUndo() {
        val drafts = folder("Drafts")
        val letters = folder("Letters")
        val id = note("alpha", drafts)
        val activity = start()
        waitFor { activity.titles.size == 1 }

        activity.menuOf("alpha").click { it.key == 2147483615 }
        // The move dialog's list is filled asynchronously, so the test waits for its adapter
        // before reading items.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.adapter != null }
        val move = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The snackbar that tells where the note went lives a few seconds: caught as it is added.
        var bar: Snackbar.SnackbarLayout? = null
        (activity.binding.root as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { if (child is Snackbar.SnackbarLayout) bar = child }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        // Clicks the folder item whose adapter entry equals "Letters".
        shadowOf(move).performItemClick((0 until move.adapter.count).first { move.adapter.getItem(it) == "Letters" })
        waitFor { bar != null }
        assertEquals(letters, stored(id)!!.folderId)
        // texts returns the message before the action label.
        assertEquals(listOf("Moved to Letters", "Undo"), texts(bar!!))
        (bar!!.getChildAt(0) as SnackbarContentLayout).actionView.performClick()
        waitFor { stored(id)!!.folderId == drafts }
    }

    /**
     * The PrintJobs shadow records the name of each print job, so printing can be counted without
     * a printer.
     */
    @Config(shadows = [PrintJobs::class])
    @Test fun copyShareSendSaveAndPrint() {
        val id = note("alpha", text = "alpha text")
        val activity = start()
        waitFor { activity.titles.size == 1 }

        // Copying stores a second note whose own file holds the same text.
        activity.menuOf("alpha").click { it.id == R.string.namePlainText }
        waitFor { activity.titles.size == 2 }
        val copy = activity.rows.mapNotNull { it.data as? Note }.first { it.id != id }
        assertEquals("alpha text", File(app.filesDir, copy.fileName!!).readText())

        activity.menuOf("alpha").click { it.key == 2147483617 }
        // Sharing starts a chooser, so the share intent itself is inside EXTRA_INTENT.
        var shared = activity.started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("alpha text", shared.getStringExtra(Intent.EXTRA_TEXT))

        activity.menuOf("alpha").click { it.id == R.string.send_counts }
        shared = activity.started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The counts as text, the note as a file.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(": 10"))
        // The attached file is named after the note's title with .txt added.
        assertEquals("alpha text.txt", shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)

        activity.menuOf("alpha").click { it.key == 2147483618 }
        val pick = activity.started()
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.action)
        val out = File(app.cacheDir, "picked.txt")
        // A file Uri is returned as the picked document, and the note's text is then written
        // there.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(out)))
        waitFor { out.length() > 0 }
        assertEquals("alpha text", out.readText())

        // The holder is static, so it is cleared first to make sure the wait sees this test's
        // page.
        PrintWebViewHolder.webView = null // an earlier test's page
        activity.menuOf("alpha").click { it.id == R.string.sheet_print }
        waitFor { PrintWebViewHolder.webView != null }
        val page = shadowOf(PrintWebViewHolder.webView)
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("alpha text"))
        val printed = PrintJobs.names.size
        // Calling onPageFinished by hand starts printing, which adds exactly one recorded job.
        page.webViewClient.onPageFinished(PrintWebViewHolder.webView, null)
        assertEquals(printed + 1, PrintJobs.names.size)
    }
}
