/*
 * Tests for the navigation sheet that the bottom bar's navigation icon opens. Each row shows a
 * label, a count of notes and a check mark for the current view, and tapping a row changes which
 * notes the main list shows. The sheet is reopened after each choice so its counts and checks are
 * read fresh. Folder changes made while the screen is paused, and results from the folder screens,
 * are checked against the list and the sheet.
 */
package norvetec.countablepad.ui.main

import norvetec.countablepad.waitFor
import android.app.Activity
import android.content.Intent
import app.bottomsheet.MoreOptionsFragment
import app.folder.edit.deleteFolder
import app.folder.edit.folderById as findFolder
import app.main.actions.CheckableItemData
import kotlinx.coroutines.runBlocking
import norvetec.countablepad.ui.folder.FolderEditActivity
import norvetec.countablepad.ui.folder.FolderNameActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The navigation sheet's counts, and each row's view of the list. */
@RunWith(RobolectricTestRunner::class)
class NavigationSheetTest : MainScreen() {

    /**
     * Taps the navigation icon and waits for the sheet stored under the tag NavigationBSDF to have
     * rows.
     */
    private fun MainActivity.openSheet() = run {
        navigationButton().performClick()
        sheet("NavigationBSDF")
    }

    /** Label, count and check mark of each counted row. */
    private val MoreOptionsFragment.counted: List<Triple<String, Int, Boolean>>
        get() = rows.mapNotNull { it.data as? CheckableItemData }.filter { it.count > 0 || it.checked }.map { Triple(it.label, it.count, it.checked) }

    /**
     * Picks the row whose key equals this number. The last step of the first test taps it to go
     * back to every note.
     */
    private val allNotes = { row: model.FolderListItem -> row.key == 2147483546 }
    private fun labelled(label: String) = { row: model.FolderListItem -> (row.data as? CheckableItemData)?.label == label }

    @Test fun rowsCountTheirNotesAndShowTheirView() {
        val drafts = folder("Drafts")
        folder("Letters")
        note("alpha", drafts, "green")
        note("bravo", drafts)
        note("charlie", 0, "green")
        val activity = start()
        waitFor { activity.titles.size == 3 }

        var sheet = activity.openSheet()
        val all = app.getString(2133822682)
        val uncategorized = app.getString(2133823181)
        // Worked counts: three notes in all. Default has one (bravo, with no colour) and Green two
        // (alpha and charlie). Uncategorized has one (charlie, in folder 0) and Drafts two.
        // Letters is left out because it is empty and not checked.
        assertEquals(listOf(Triple(all, 3, true), Triple("Default", 1, false), Triple("Green", 2, false),
            Triple(uncategorized, 1, false), Triple("Drafts", 2, false)), sheet.counted)
        sheet.click(labelled("Drafts"))
        waitFor { activity.titles.toSet() == setOf("alpha", "bravo") }
        // After Drafts is chosen, the Drafts row, last among the counted rows, carries the check.
        assertEquals(Triple("Drafts", 2, true), activity.openSheet().counted.last())

        activity.openSheet().click(labelled("Green"))
        waitFor { activity.titles.toSet() == setOf("alpha", "charlie") }
        sheet = activity.openSheet()
        // Index 2 is the Green row in the order shown above.
        assertEquals(Triple("Green", 2, true), sheet.counted[2])

        // The choice is remembered: the next start shows the same view.
        assertEquals(setOf("alpha", "charlie"), start().let { next -> waitFor { next.titles.isNotEmpty() }; next.titles.toSet() })

        // Tapping the all-notes row brings back the three notes.
        sheet.click(allNotes)
        waitFor { activity.titles.size == 3 }
    }

    @Test fun aDeletedFolderThatWasShownGivesWayToAllNotes() {
        val drafts = folder("Drafts")
        note("alpha", drafts)
        note("bravo")
        val controller = controller()
        val activity = controller.get()
        waitFor { activity.titles.size == 2 }
        activity.openSheet().click(labelled("Drafts"))
        waitFor { activity.titles == listOf("alpha") }
        // The folder editor deletes it; the main screen comes back.
        controller.pause()
        runBlocking { folders.deleteFolder(folders.findFolder(drafts)!!) }
        controller.resume()
        waitFor { activity.titles.size == 2 }
        // The all-notes row comes first, checked, with both remaining notes counted.
        assertEquals(Triple(app.getString(2133822682), 2, true), activity.openSheet().counted.first())
    }

    @Test fun newFolderIsShownAndTheHeaderOpensTheFolderEditor() {
        note("alpha")
        val activity = start()
        waitFor { activity.titles.size == 1 }
        // The row with this key starts FolderNameActivity for a new folder.
        activity.openSheet().click { it.key == 2147483544 }
        var intent = activity.nextStarted()!!
        assertEquals(FolderNameActivity::class.java.name, intent.component!!.className)
        // The folder screen creates the folder and hands back its id.
        val ideas = folder("Ideas")
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("norvetec.intent.extra.FOLDER_ID", ideas))
        // The returned id becomes the selected folder, and the list empties because the new folder
        // holds no notes.
        waitFor { activity.selectedFolderId == ideas && activity.titles.isEmpty() }
        // Ideas counts 0 notes but carries the check, so counted keeps it.
        assertEquals(Triple("Ideas", 0, true), activity.openSheet().counted.last())

        val sheet = activity.openSheet()
        layOut(sheet.binding.recycler)
        // The header row is found by this id number after layout, so its view holder exists.
        val header = sheet.binding.recycler.findViewHolderForAdapterPosition(sheet.rows.indexOfFirst { it.id == 2147483542 })!!.itemView
        val found = ArrayList<android.view.View>()
        header.findViewsWithText(found, "EDIT", android.view.View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        intent = activity.nextStarted()!!
        assertEquals(FolderEditActivity::class.java.name, intent.component!!.className)
        // A folder chosen in the editor is shown.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("norvetec.intent.extra.FOLDER_ID", 0))
        // An id of 0 from the editor shows folder 0, where alpha lives.
        waitFor { activity.selectedFolderId == 0 && activity.titles == listOf("alpha") }
    }
}
