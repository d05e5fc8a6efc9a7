/*
 * Robolectric tests that store folders and notes through the MainScreen helpers, write list
 * preferences into the default SharedPreferences, then start MainActivity and check what its list
 * adapter holds and what its rows draw. The list loads after the start returns, so each check
 * first waits with waitFor until the adapter's list has rows. Preferences are written with commit,
 * so they are stored before the next start() reads them. A later start() in the same test
 * therefore shows the newly chosen folder or colour.
 */
package norvetec.countablepad.ui.main

import norvetec.countablepad.waitFor
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.preference.PreferenceManager
import norvetec.countablepad.BaseApplication
import norvetec.countablepad.R
import norvetec.countablepad.ui.EditActivity
import norvetec.countablepad.ui.preference.Screens as Settings
import np.NPFog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The main list of all notes, a folder or a colour, a row that opens its note, the FAB that starts one. */
@RunWith(RobolectricTestRunner::class)
class MainListTest : MainScreen() {

    /**
     * Stores the selected folder id and colour name, the pair a starting screen reads.
     * select(drafts, "") chooses a folder alone, and select(0, "green") chooses a colour alone.
     * commit() writes synchronously, so the choice is in place before start().
     */
    private fun select(folderId: Int, colour: String) = PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putInt(app.getString(R.string.pref_key_selected_folder_id), folderId)
        .putString(app.getString(R.string.pref_key_selected_folder_name), colour).commit()

    /** The colour that the row draws at this point. */
    private fun View.drawnAt(x: Int, y: Int): Int = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }.getPixel(x, y)

    /**
     * Resolving with resolveRefs true leaves the final colour value in data, which is what a row
     * with no note colour is compared against.
     */
    private val MainActivity.listBackground: Int
        get() = TypedValue().also { theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data

    /**
     * NATIVE graphics mode makes Robolectric really rasterise drawing, so drawnAt reads actual
     * pixel colours.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun listsAllNotesAFolderAndAColourInTheStoredOrder() {
        val drafts = folder("Drafts")
        val letters = folder("Letters")
        note("delta", drafts, "green")
        note("alpha", drafts, "pink")
        note("charlie", letters, "green", pin = true)
        note("bravo")
        // Sorted by title, pinned notes first under their header.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(app.getString(R.string.sort_selector_key), app.getString(2133823094)).commit()

        var activity = start()
        waitFor { activity.titles.isNotEmpty() }
        assertEquals(listOf("charlie", "alpha", "bravo", "delta"), activity.titles)
        // There are seven rows for four notes, so the list also holds rows that carry no Note and
        // that titles skips. The whole sequence of row types is compared, not only the order of
        // the notes.
        assertEquals(listOf(2147483644, 2147483647, 2147483644, 2147483647, 2147483647, 2147483647, 2147483646), activity.rows.map { it.type })
        // Each row shows its colour in a mark at its start, clear of its texts; a default one shows the list's own background.
        val green = activity.rowOf("delta")
        // Pixel (1,1) lies inside the colour mark at the row's start edge.
        assertEquals(ContextCompat.getColor(app, R.color.note_green), green.drawnAt(1, 1))
        assertEquals(ContextCompat.getColor(app, R.color.note_pink), activity.rowOf("alpha").drawnAt(1, 1))
        // The pixel at the sentence view's left edge is transparent, so the mark ends before the
        // text begins.
        assertEquals(Color.TRANSPARENT, green.drawnAt(green.findViewById<View>(R.id.sentence)!!.left, 1))
        assertEquals(activity.listBackground, activity.rowOf("bravo").drawnAt(1, 1))

        // With Drafts selected and no colour, only its two notes remain, still in the stored title
        // order.
        select(drafts, "")
        activity = start()
        waitFor { activity.titles.isNotEmpty() }
        assertEquals(listOf("alpha", "delta"), activity.titles)

        // Folder 0 with colour green lists the green notes from every folder; charlie comes first
        // because it is pinned.
        select(0, "green")
        activity = start()
        waitFor { activity.titles.isNotEmpty() }
        assertEquals(listOf("charlie", "delta"), activity.titles)
    }

    /**
     * A row click starts EditActivity with that note's id. The FAB starts it with the selected
     * folder's id, or with the colour once one is selected. The extra keys carry different
     * prefixes and are read exactly as the screen writes them.
     */
    @Test fun aRowOpensItsNoteAndTheFabANewNoteInTheSelectedFolderOrColour() {
        val drafts = folder("Drafts")
        val id = note("alpha", drafts)
        select(drafts, "")
        val activity = start()
        waitFor { activity.titles.isNotEmpty() }

        activity.rowOf("alpha").performClick()
        // nextStarted takes the intent off the shadow's queue, so each click is checked against
        // its own intent.
        var intent = activity.nextStarted()!!
        assertEquals(EditActivity::class.java.name, intent.component!!.className)
        assertEquals(id, intent.getIntExtra("norvetec.intent.extra.NOTE_ID", 0))

        activity.binding.fab.performClick()
        intent = activity.nextStarted()!!
        assertEquals(EditActivity::class.java.name, intent.component!!.className)
        assertEquals(drafts, intent.getIntExtra("padmaker.intent.extra.FOLDER_ID", -1))

        // Set directly on the activity without a restart, so the FAB reads the colour when it is
        // clicked.
        activity.selectedFolderName = "green"
        activity.binding.fab.performClick()
        assertEquals("green", activity.nextStarted()!!.getStringExtra("padmaker.intent.extra.NOTE_COLOR"))
    }

    @Test fun theListFollowsResumesAndConfigurationChanges() {
        note("alpha")
        val controller = controller()
        val activity = controller.get()
        waitFor { activity.titles == listOf("alpha") }
        // A note saved by the editor meanwhile is there when the screen comes back.
        controller.pause()
        note("bravo")
        controller.resume()
        waitFor { activity.titles.size == 2 }
        // The same two notes must still be listed after the screen goes through a landscape
        // configuration change.
        controller.configurationChange(Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        waitFor { activity.titles.size == 2 }
    }

    /**
     * With no sort stored, the later note, bravo, comes first.
     */
    @Test fun aNewInstallListsNewestFirstAndTheTitlesRowShowsTitles() {
        note("alpha")
        note("bravo")
        var activity = start()
        waitFor { activity.titles.isNotEmpty() }
        assertEquals(listOf("bravo", "alpha"), activity.titles)
        // The settings screen's sort row summary names that default order.
        val settings = Settings.openSettings(Settings.startMain()).get()
        assertEquals("Created (newest first)", Settings.row(settings, R.string.sort_selector_key).summary)
        // Taps the settings row whose key NPFog.d returns. A fresh start then shows the title view
        // in each row.
        Settings.row(settings, NPFog.d(2133822902)).performClick()
        activity = start()
        waitFor { activity.titles.isNotEmpty() }
        assertEquals(View.VISIBLE, activity.rowOf("alpha").findViewById<View>(R.id.title)!!.visibility)
    }

    /** Issues 27 and 30: with the system in night mode, each row's note line reads against the dark list behind it, and a note's colour shows. */
    @Config(qualifiers = "+night")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun aRowsNoteLineReadsOnTheDarkList() {
        note("alpha")
        note("bravo", color = "pink")
        val activity = start()
        waitFor { activity.titles.isNotEmpty() }
        val background = activity.listBackground
        val line = activity.rowOf("alpha").findViewById<TextView>(R.id.sentence)!!
        // Luminance under 0.1 confirms the night theme is in effect. A contrast of at least 4.5:1
        // is the usual minimum for body text.
        assertTrue(ColorUtils.calculateLuminance(background) < 0.1)
        assertTrue(ColorUtils.calculateContrast(line.currentTextColor, background) >= 4.5)
        // A note with no colour draws the dark list background in its mark, while the pink note
        // still shows its own colour.
        assertEquals(background, activity.rowOf("alpha").drawnAt(1, 1))
        assertEquals(ContextCompat.getColor(app, R.color.note_pink), activity.rowOf("bravo").drawnAt(1, 1))
    }

    /**
     * Unsaved text held by the application makes the screen redirect to the editor during setup,
     * so the intent is already queued without any wait.
     */
    @Test fun anUnfinishedNoteReopensTheEditorAtTheStart() {
        (app as BaseApplication).updateText("unsaved text")
        val activity = start()
        assertEquals(EditActivity::class.java.name, activity.nextStarted()!!.component!!.className)
        assertTrue(activity.redirected)
    }
}
