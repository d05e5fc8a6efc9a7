/*
 * Tests for the bottom bar's menu. Search works through an AlertDialog that holds one EditText,
 * and the settings item starts SettingsActivity, whose result can recreate the screen. The helpers
 * find a menu item by its text or content description, fill the dialog's only field and press its
 * positive button. The list is then polled until the search result shows.
 */
package norvetec.countablepad.ui.main

import norvetec.countablepad.waitFor
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import norvetec.countablepad.ui.preference.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main menu: search and the settings screen's result. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest : MainScreen() {

    /**
     * An item shown as an icon has only a content description, so both kinds of match are used.
     * first() throws if nothing matches.
     */
    private fun MainActivity.menuItem(title: String): View {
        val found = ArrayList<View>()
        binding.bottomBar.findViewsWithText(found, title, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION or View.FIND_VIEWS_WITH_TEXT)
        return found.first()
    }

    private fun MainActivity.search(text: String) {
        menuItem("Search").performClick()
        // The dialog appears after the click is handled, so the wait checks that the latest dialog
        // is showing.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val found = ArrayList<View>()
        // Collects every EditText under the dialog's decor view; single() fails unless there is
        // exactly one.
        dialog.window!!.decorView.let { root -> collect(root, found) }
        (found.single() as EditText).setText(text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * Depth-first walk that adds each EditText and descends into every ViewGroup child.
     */
    private fun collect(view: View, found: MutableList<View>) {
        if (view is EditText) found.add(view)
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), found)
    }

    @Test fun searchFindsTitlesAndTextsAndTheNavigationIconEndsIt() {
        note("kiwi jam", text = "a recipe")
        note("lunch", text = "bread and a kiwi")
        note("other", text = "nothing here")
        val activity = start()
        waitFor { activity.titles.size == 3 }

        activity.search("kiwi")
        waitFor { activity.titles.size == 2 }
        assertEquals(setOf("kiwi jam", "lunch"), activity.titles.toSet())

        // A query that matches no note empties the list and shows a toast.
        activity.search("mango")
        waitFor { activity.titles.isEmpty() }
        assertEquals("No note contains the text", ShadowToast.getTextOfLatestToast())

        // An empty search is ignored: the last search stays.
        activity.search("")
        waitFor { true }
        assertEquals("mango", activity.searchQuery)

        // The navigation icon ends the search: the query becomes empty and all three notes return.
        activity.navigationButton().performClick()
        waitFor { activity.titles.size == 3 }
        assertEquals("", activity.searchQuery)
    }

    @Test fun aChangedLanguageFromTheSettingsRecreatesTheScreen() {
        val activity = start()
        activity.binding.bottomBar.showOverflowMenu()
        waitFor { true }
        activity.binding.bottomBar.menu.performIdentifierAction(norvetec.countablepad.R.id.action_settings, 0)
        val intent = activity.nextStarted()!!
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        // Delivers an OK settings result that flags a language change; the screen must then be
        // destroyed so that it is recreated.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("norvetec.intent.extra.LOCALE_CHANGED", true))
        waitFor { true }
        assertTrue(activity.isDestroyed)
    }
}
