/*
 * Exercises RegisterActivity, which shows text it receives in an ACTION_SEND extra or reads from
 * an ACTION_VIEW URI, counts it, and acts on it from a bottom sheet. start builds the activity
 * from any intent. view writes bytes to a cache file and waits for the decoded text. pick opens
 * the sheet through the menu and clicks a labelled row found by searching the sheet's view tree.
 * Much of this work completes asynchronously, so every check polls with waitFor, and closeDatabase
 * resets the NotesDatabase singleton between tests.
 */
package norvetec.countablepad.ui.register

import android.content.Intent
import android.net.Uri
import android.text.Selection
import android.text.Spannable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.ByteArrayInputStream
import java.io.File
import java.io.SequenceInputStream
import norvetec.countablepad.R
import norvetec.countablepad.ui.RegisterActivity
import androidx.core.view.GravityCompat
import norvetec.countablepad.ui.drawerLayout
import android.app.Activity
import app.main.actions.MainListAdapter
import app.notes.Note
import app.util.PrintWebViewHolder
import kotlinx.coroutines.runBlocking
import norvetec.countablepad.persistence.NotesDatabase
import norvetec.countablepad.ui.main.MainActivity
import norvetec.countablepad.forgetSharedRoots
import norvetec.countablepad.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import text.NoteTextProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintJobs::class])
class RegisterActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The database is a static singleton; closing it and setting it to null makes the next test
     * open a fresh one instead of reusing a closed handle.
     */
    @After fun closeDatabase() {
        NotesDatabase.instance?.close()
        NotesDatabase.instance = null
        forgetSharedRoots()
    }

    /**
     * setClass points any intent at RegisterActivity while keeping its action, extras and data;
     * setup runs the lifecycle up to resumed.
     */
    private fun start(intent: Intent): RegisterActivity =
        Robolectric.buildActivity(RegisterActivity::class.java, intent.setClass(context, RegisterActivity::class.java)).setup().get()

    private fun view(name: String, bytes: ByteArray): RegisterActivity {
        val file = File(context.cacheDir, name).apply { writeBytes(bytes) }
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.fromFile(file)))
        // Decoding finishes after setup returns, so the text is polled; an empty file could never
        // satisfy this wait.
        waitFor("the file's text") { text(activity).isNotEmpty() }
        return activity
    }

    private fun text(activity: RegisterActivity): String = activity.binding.content.register.registerText.text.toString()

    /** Opens the screen's sheet from its menu and taps the row labelled [label]. */
    private fun pick(activity: RegisterActivity, label: Int) {
        shadowOf(activity).clickMenuItem(R.id.menu_more)
        var row: View? = null
        waitFor("the row " + activity.getString(label)) {
            // The sheet and its rows appear some time after the menu click, so both the fragment
            // and the labelled view are looked up again on every poll.
            val sheet = activity.supportFragmentManager.findFragmentByTag("RegisterMOBSDF") as RegisterActivity.RegisterDialogFragment?
            row = sheet?.binding?.recycler?.let { find(it, activity.getString(label)) }
            row != null
        }
        // The label is a TextView inside the row, so the walk climbs through parents until it
        // reaches the view that takes clicks.
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        row!!.performClick()
    }

    /**
     * Depth-first with children in order, so the first view whose whole text equals the label
     * wins; partial matches never count.
     */
    private fun find(view: View, label: String): View? = when {
        view is TextView && view.text.toString() == label -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), label) }
        else -> null
    }

    @Test fun sharedTextIsShownAndCounted() {
        val activity = start(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "Hello world. Bye."))
        assertEquals("Hello world. Bye.", text(activity))
        // "Hello world. Bye." is 17 characters: 5 for "Hello", a space, 6 for "world.", a space
        // and 4 for "Bye.".
        waitFor("the counts") { activity.charactersText?.text.toString() == "17" }
        // A selection made backwards is the same text.
        (activity.binding.content.register.registerText.text as Spannable).let { Selection.setSelection(it, 12); Selection.extendSelection(it, 0) }
        // setSelection(12) puts both ends at 12, then extendSelection(0) moves the end to 0,
        // leaving start 12 after end 0; the text returned is still characters 0 to 12, "Hello
        // world.".
        assertEquals("Hello world.", activity.getSelectedText())
    }

    @Test fun viewedFilesAreDecodedInTheDetectedEncoding() {
        val japanese = "日本語の文章です。これは文字コードを判定するためのテキストです。ひらがなとカタカナと漢字を含みます。".repeat(3)
        val sjis = view("sjis.txt", japanese.toByteArray(charset("Shift_JIS")))
        assertEquals(japanese, text(sjis))
        val names = context.resources.getStringArray(R.array.encoding_array)
        // checkedItemPosition indexes encoding_array, so the detected encoding is compared by its
        // name in that array.
        assertEquals("SHIFT_JIS", names[sjis.binding.encodingList.checkedItemPosition])

        val utf8 = view("utf8.txt", "Grüße, $japanese".toByteArray())
        assertEquals("Grüße, $japanese", text(utf8))
        assertEquals("UTF-8", names[utf8.binding.encodingList.checkedItemPosition])

        // The sheet's encoding row opens the drawer (its slide needs drawn frames, which Robolectric has not); another
        // encoding picked there decodes the same bytes again.
        pick(sjis, R.string.menu_character_encoding)
        val list = sjis.binding.encodingList
        val eucJp = names.indexOf("EUC-JP")
        list.performItemClick(list, eucJp, eucJp.toLong())
        // The expected text is the Shift_JIS bytes read as EUC-JP. A match therefore shows that
        // the same bytes were decoded again in the picked encoding, not detected again or taken
        // from the shown text.
        val expected = String(japanese.toByteArray(charset("Shift_JIS")), charset("EUC-JP"))
        waitFor("the text decoded again") { text(sjis) == expected }
        assertEquals(eucJp, list.checkedItemPosition)

        // A stream that delivers its bytes in parts, fewer at first than there are, is read whole.
        val parts = Uri.parse("content://notes.example/parts.txt")
        // The content URI is only a key registered with the shadow resolver. The first stream
        // yields "Part one, " (10 bytes) before the second yields its 9, so a reader that stopped
        // at its first short read would show only 10 of the 19 bytes.
        shadowOf(context.contentResolver).registerInputStream(parts,
            SequenceInputStream(ByteArrayInputStream("Part one, ".toByteArray()), ByteArrayInputStream("part two.".toByteArray())))
        val whole = start(Intent(Intent.ACTION_VIEW, parts))
        waitFor("the stream's text") { text(whole) == "Part one, part two." }
    }

    @Test fun keptTextBecomesANoteOfTheMainList() {
        val activity = start(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "Keep me.\nSecond line."))
        waitFor("the counts") { activity.charactersCount > 0 }
        // The keep button is pressed only after counting has run; the wait above makes sure of
        // that.
        activity.binding.content.fab.performClick()
        waitFor("the screen to close") { activity.isFinishing }
        // fetchAllNotes suspends, so runBlocking waits for it on the test thread.
        val notes = runBlocking { activity.getNoteViewModel().fetchAllNotes() }
        assertEquals(1, notes.size)
        // The note keeps its text under fileName, and NoteTextProvider reads it back, newline
        // included.
        assertEquals("Keep me.\nSecond line.", NoteTextProvider(notes[0].fileName!!, context).run())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A fresh MainActivity must list the new note. Its adapter items carry untyped data, so
        // the id is compared after a safe cast to Note.
        waitFor("the note in the main list") {
            (main.binding.recycler.adapter as MainListAdapter).currentList.any { (it.data as? Note)?.id == notes[0].id }
        }
    }

    @Test fun sheetSavesSharesAndPrintsTheText() {
        val activity = view("notes.txt", "Hello world.\nSecond line.".toByteArray())
        waitFor("the counts") { activity.charactersCount > 0 }

        pick(activity, R.string.menu_load)
        var request: ShadowActivity.IntentForResult? = null
        // The save row starts ACTION_CREATE_DOCUMENT for a result and offers the viewed file's
        // name as the title.
        waitFor("the file picker") { request = shadowOf(activity).nextStartedActivityForResult; request != null }
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request!!.intent.action)
        assertEquals("notes.txt", request!!.intent.getStringExtra(Intent.EXTRA_TITLE))
        val out = File(context.cacheDir, "saved.txt").apply { createNewFile() }
        // Answers the picker with RESULT_OK and the URI of an empty cache file; the activity then
        // writes the text into that file.
        shadowOf(activity).receiveResult(request!!.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(out)))
        waitFor("the saved file") { out.readText() == "Hello world.\nSecond line." }

        pick(activity, R.string.menu_share)
        var chooser: Intent? = null
        waitFor("the share chooser") { chooser = shadowOf(activity).nextStartedActivity; chooser?.action == Intent.ACTION_CHOOSER }
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text carries the character count after a colon and a space.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(": ${activity.charactersCount}"))
        val stream = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("Hello world.\nSecond line.", activity.contentResolver.openInputStream(stream)!!.reader().readText())

        // The holder is static, so without this reset it would still point at the earlier WebView
        // and satisfy the wait below at once.
        PrintWebViewHolder.webView = null // an earlier test's page
        pick(activity, R.string.use_fallback)
        waitFor("the page to print") { PrintWebViewHolder.webView != null }
        val page = PrintWebViewHolder.webView!!
        // Robolectric's WebView loads nothing, so the page-finished callback is called by hand;
        // the print job that follows records its name in PrintJobs.
        shadowOf(page).webViewClient.onPageFinished(page, "file:///android_asset/")
        // Names accumulate across tests, so only the newest is checked; it follows the viewed
        // file, notes.pdf for notes.txt.
        assertEquals("notes.pdf", PrintJobs.names.last())
    }

    @Test fun screenClosesWithoutANoteWhenThereIsNothingToKeep() {
        // With no text at all, the screen finishes during setup, so no wait is needed.
        assertTrue(start(Intent(Intent.ACTION_SEND)).isFinishing)

        val unreadable = start(Intent(Intent.ACTION_VIEW, Uri.fromFile(File(context.cacheDir, "missing.txt"))))
        waitFor("the screen to close") { unreadable.isFinishing }
        // A missing file closes the screen and shows message_game_over_limitation as a toast.
        waitFor("the message") { ShadowToast.getTextOfLatestToast() == context.getString(R.string.message_game_over_limitation) }

        val empty = start(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, ""))
        // An empty extra leaves the screen open until the keep button is pressed; the screen then
        // finishes without saving a note.
        empty.binding.content.fab.performClick()
        waitFor("the screen to close") { empty.isFinishing }
        assertEquals(0, runBlocking { empty.getNoteViewModel().fetchAllNotes() }.size)
    }
}
