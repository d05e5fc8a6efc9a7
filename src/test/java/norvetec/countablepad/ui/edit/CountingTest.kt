/*
 * Drives the note editor under Robolectric to check three things: the count rows shown beside the
 * text, the summary sheet opened from a text selection, and the refusal to save while counts are
 * still running. Settings are set before the editor is started, either by clicking rows of the
 * settings screen or by writing the default shared preferences. Text goes in through Screens.type,
 * which waits for the counts to finish, so rows are only read once they are settled. The database
 * is closed after each test so the next one starts from a fresh instance.
 */
package norvetec.countablepad.ui.edit

import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.ListAdapter
import app.notes.NoteSummaryFragment
import app.notes.fifthTitle
import app.notes.fifthValue
import app.notes.firstTitle
import app.notes.firstValue
import app.notes.fourthTitle
import app.notes.fourthValue
import app.notes.secondTitle
import app.notes.secondValue
import app.notes.thirdTitle
import app.notes.thirdValue
import model.FolderListItem
import norvetec.countablepad.R
import norvetec.countablepad.ui.EditActivity
import norvetec.countablepad.ui.textEdit
import norvetec.countablepad.ui.edit.Screens.listed
import norvetec.countablepad.ui.edit.Screens.main
import norvetec.countablepad.ui.edit.Screens.newNote
import norvetec.countablepad.ui.edit.Screens.type
import norvetec.countablepad.ui.preference.Screens as Settings
import norvetec.countablepad.waitFor
import np.NPFog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.CountData

/** The count rows of the editor while typing, the summary sheet of a selection, and saving while counting. */
@RunWith(RobolectricTestRunner::class)
class CountingTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test so the database instance and shared roots of one test do not carry
     * into the next.
     */
    @After fun closeDatabase() = Screens.closeDatabase()

    /**
     * Reads the five title/value pairs of the counter panel in their fixed order and keeps only
     * those whose title is VISIBLE, so list positions follow the shown rows; the Japanese layout,
     * for example, yields three pairs because its fourth and fifth titles are GONE.
     */
    private fun rows(editor: EditActivity) = with(editor.binding.counter) {
        listOf(firstTitle to firstValue, secondTitle to secondValue, thirdTitle to thirdValue, fourthTitle to fourthValue, fifthTitle to fifthValue)
            .filter { it.first.visibility == View.VISIBLE }.map { it.first.text.toString() to it.second.text.toString() }
    }

    /**
     * Resolves the number through NPFog.d and reads that string, which the tests use both as row
     * titles and as preference keys.
     */
    private fun label(id: Int) = app.getString(NPFog.d(id))

    /** Switches these settings rows, from the main screen's settings. */
    private fun switchOn(vararg keys: Int) {
        // Starts a fresh list screen, opens its settings and clicks each given row once, so
        // callers pass the ids Settings.row looks up, either through NPFog.d or as a plain
        // R.string id.
        val settings = Settings.openSettings(Settings.startMain()).get()
        keys.forEach { Settings.row(settings, it).performClick() }
    }

    @Test fun englishRowsFollowTheSettingsAndCountTheText() {
        switchOn(NPFog.d(2133822918), NPFog.d(2133822919))
        val editor = newNote()
        // A full stop between two digits ends no sentence.
        type(editor, null, "The price rose 2.5 percent. Dr. Smith agreed.\n\nFine.")
        val words = label(2133823009); val characters = label(2133822606); val sentences = label(2133823163)
        val paragraphs = label(2133823215); val bytes = label(2133822651)
        // With only ASCII text, characters and bytes agree at 52: 27 for the first sentence, 18
        // for the second with its leading space, 2 line breaks and 5 for Fine. Words split on
        // whitespace give 9, with 2.5 and Dr. one word each; Dr. ends a sentence but 2.5 does not,
        // giving 4, and the blank line makes 2 paragraphs.
        assertEquals(listOf(words to "9", characters to "52", sentences to "4", paragraphs to "2", bytes to "52"), rows(editor))
        // Empty text sets every shown row to 0 rather than hiding it.
        type(editor, null, "")
        assertEquals(listOf(words to "0", characters to "0", sentences to "0", paragraphs to "0", bytes to "0"), rows(editor))
    }

    @Test fun japaneseRowsCountPagesAndUtf8Bytes() {
        // The language is written straight into the default preferences, and commit stores it
        // synchronously before the editor starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(app.getString(R.string.pref_language_key), app.getString(R.string.languagelist_value_japanese)).commit()
        val editor = newNote()
        type(editor, null, "今日は晴れ。\n明日は雨。")
        // The 12 characters include the line break, 6 + 1 + 5; bytes are UTF-8, so 11 CJK
        // characters at 3 bytes each plus the 1-byte line break give 34.
        assertEquals(listOf(label(2133822816) to "1", label(2133822606) to "12", label(2133822651) to "34"), rows(editor))
        assertEquals(View.GONE, editor.binding.counter.fourthTitle.visibility)
        assertEquals(View.GONE, editor.binding.counter.fifthTitle.visibility)
    }

    @Test fun countingOptionsFromTheSettingsChangeTheCounts() {
        // Korean shows the sentences row; the options leave spaces and line breaks out, bytes are UTF-16BE,
        // a manuscript page is 10 lines of 10 characters.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(app.getString(R.string.pref_language_key), app.getString(R.string.languagelist_value_korean))
            .putBoolean(app.getString(R.string.prefEnglish), true).putBoolean(label(2133822968), true)
            .putBoolean(label(2133822966), true).putBoolean(label(2133822918), true)
            .putString(label(2133822913), "UTF-16BE").putString(label(2133822975), "10")
            .putString(label(2133822934), "10").commit()
        val editor = newNote()
        type(editor, null, "안녕 하세요.\r\n" + "가".repeat(100))
        // Characters leave out the space and the CRLF, 6 + 100 = 106, while bytes cover all 109
        // UTF-16 units at 2 bytes each, 218, so the leave-out options do not touch the byte count.
        // The first line plus 10 full lines of 100 syllables make 11 lines, one more than a
        // 10-line page, hence 2 pages; sentences are the one ended by the full stop plus the text
        // after it.
        assertEquals(listOf(label(2133822816) to "2", label(2133822606) to "106", label(2133823163) to "2",
            label(2133822651) to "218"), rows(editor))
    }

    @Test fun selectionActionOpensTheSummaryOfTheSelectionCountedAsTheRows() {
        // Spaces are left out, by the rows and by the summary.
        switchOn(R.string.prefEnglish, NPFog.d(2133822968))
        val editor = newNote()
        type(editor, null, "one two three")
        assertEquals(label(2133822606) to "11", rows(editor)[1])
        val body = editor.binding.content.textEdit
        // Selects all 13 characters, then starts the action mode with the field's own custom
        // callback, so the selection menu is built with its word count action.
        body.setSelection(0, 13)
        val mode = body.startActionMode(body.customSelectionActionModeCallback)
        mode.menu.performIdentifierAction(R.id.action_word_count, 0)
        // The summary sheet is found by its fragment tag and read only once it reports loaded.
        waitFor { (editor.supportFragmentManager.findFragmentByTag("WordCountMOBSDF") as NoteSummaryFragment?)?.loaded == true }
        val sheet = editor.supportFragmentManager.findFragmentByTag("WordCountMOBSDF") as NoteSummaryFragment
        @Suppress("UNCHECKED_CAST")
        val counts = { (sheet.binding.recycler.adapter as ListAdapter<FolderListItem, *>).currentList
            .mapNotNull { it.payload as? CountData }.associate { app.getString(it.textResId) to it.count } }
        // The sheet first shows zeros, then the counts once they are loaded.
        waitFor("the counts") { counts()["Words"].let { it != null && it != "0" } }
        // Words and characters match the rows, 3 and 11 without spaces, while Size counts all 13
        // ASCII bytes of the selection, spaces included.
        assertEquals(mapOf("Words" to "3", "Characters" to "11", "Size" to "13 B"), counts())
        // A selection made backwards is the same text.
        body.setSelection(13, 4)
        assertEquals("two three", editor.getSelectedText())
    }

    @Test fun savingWaitsWhileCounting() {
        val editor = newNote()
        type(editor, null, "Not yet counted.")
        // With the progress indicator shown, the editor treats counting as running, so Save only
        // shows the wait message.
        editor.setProgressVisibility(View.VISIBLE)
        shadowOf(editor).clickMenuItem(R.id.save)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.wait_computing) }
        // The editor stays open and nothing was stored; atLeastOne = false keeps listed from
        // waiting for a note that never comes.
        assertFalse(editor.isFinishing)
        assertEquals(emptyList<Any>(), listed(main(), atLeastOne = false))
    }
}
