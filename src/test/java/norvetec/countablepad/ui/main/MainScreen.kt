/*
 * Base class for the main-screen tests. It holds the Robolectric application, a notes view model
 * and a folder repository, and stores folders and notes directly before a screen starts.
 * MainActivity is started through ActivityControllers that the class remembers. Extension members
 * read the started activity's list adapter, find row views by their texts, and lay a RecyclerView
 * out at a fixed size so its children exist. After each test every remembered controller is torn
 * down, and the database singleton is closed and cleared.
 */
package norvetec.countablepad.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import app.bottomsheet.MoreOptionsFragment
import app.folder.edit.FolderRepository
import app.main.actions.Item
import app.main.actions.MainListAdapter
import app.notes.Note
import app.notes.NoteInserter
import app.notes.NotesViewModel
import app.notes.writeTextFile
import app.persistence.dao.FolderEntity
import kotlinx.coroutines.runBlocking
import model.FolderListItem
import norvetec.countablepad.persistence.NotesDatabase
import norvetec.countablepad.waitFor
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ui.NativeAdAdapter

/** What the main screen's tests share: notes stored before the start, the started screen, its rows and views. */
abstract class MainScreen {
    /**
     * JUnit makes a new instance for each test method, so these objects are created anew for every
     * test.
     */
    val app = RuntimeEnvironment.getApplication()
    val notes = NotesViewModel(app)
    val folders = FolderRepository(app)

    /** FileProvider keeps each authority's roots in a static cache, where another test's data folder would stay. */
    @Before @After fun forgetSharedRoots() = norvetec.countablepad.forgetSharedRoots()

    /**
     * Every controller from controller() is added here, so that teardown reaches each screen a
     * test started.
     */
    private val started = ArrayList<ActivityController<MainActivity>>()

    /** Screens left alive would be recreated by a later test's night mode change (AppCompat keeps them all). */
    @After fun closeDatabase() {
        // A screen may already be finished or redirected, so a teardown step can throw;
        // runCatching keeps one failure from skipping the rest.
        started.forEach { runCatching { it.pause().stop().destroy() } }
        // The closed instance is set to null, so no later test reaches it through this field.
        NotesDatabase.instance?.close()
        NotesDatabase.instance = null
    }

    /**
     * insertFolder returns the new row id as a Long, which is narrowed to the Int ids that notes
     * and selections use.
     */
    fun folder(name: String): Int = runBlocking { folders.insertFolder(FolderEntity(name = name)).toInt() }

    /** A note whose text is [text] (its file), titled [title] and previewed by it, with that many characters. */
    fun note(title: String, folderId: Int = 0, color: String? = null, pin: Boolean = false, text: String = title): Int = runBlocking {
        // nanoTime gives each call its own file name, so notes do not overwrite each other's text.
        val fileName = "${System.nanoTime()}.txt"
        writeTextFile(app, fileName, text)
        // The file name ties the stored row to the text written just above. The text length is
        // passed twice, so "alpha text" is stored with 10, the count that NoteMenuTest reads back.
        NoteInserter(folderId, title, title, fileName, text.length, text.length, 0, 1, 1, 1, 0, color, notes, pin).insert().toInt()
    }

    fun stored(id: Int): Note? = runBlocking { notes.getNoteById(id) }

    /**
     * setup() runs the activity through creation, start, resume and becoming visible before it is
     * returned.
     */
    fun start(): MainActivity = controller().get()

    fun controller(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup().also { started.add(it) }

    /**
     * currentList holds the last list the adapter received, and it changes asynchronously, which
     * is why callers poll it with waitFor.
     */
    val MainActivity.rows: List<Item>
        get() = (binding.recycler.adapter as MainListAdapter).currentList

    /** The titles of the listed notes, in their order. */
    val MainActivity.titles: List<String>
        get() = rows.mapNotNull { (it.data as? Note)?.title }

    /** Lays the list out and gives the row view of the note with this title. */
    fun MainActivity.rowOf(title: String): View {
        // Lays the list out first, because only rows that have been laid out exist as children.
        // first() throws if no row shows this title.
        layOut(binding.recycler)
        return (0 until binding.recycler.childCount).map { binding.recycler.getChildAt(it) }.first { title in texts(it) }
    }

    fun MainActivity.viewWithText(text: String): View? {
        val found = ArrayList<View>()
        window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.firstOrNull()
    }

    /**
     * Gathers the text of every TextView below the view, depth first, in child order.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun MainActivity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

    /** The bottom app bar's navigation icon. */
    fun MainActivity.navigationButton(): View = (0 until binding.bottomBar.childCount).map { binding.bottomBar.getChildAt(it) }
        .first { it is ImageButton && it.drawable === binding.bottomBar.navigationIcon }

    /** The sheet shown under this tag, once its rows are there. */
    fun MainActivity.sheet(tag: String): MoreOptionsFragment {
        var sheet: MoreOptionsFragment? = null
        // The fragment and its rows arrive asynchronously, so the lookup is repeated inside the
        // wait until the sheet exists and its list is non-empty.
        waitFor { sheet = supportFragmentManager.findFragmentByTag(tag) as MoreOptionsFragment?; sheet?.rows?.isNotEmpty() == true }
        return sheet!!
    }

    val MoreOptionsFragment.rows: List<FolderListItem>
        get() = (binding.recycler.adapter as NativeAdAdapter).currentList

    /** Taps the first row that [which] picks. */
    fun MoreOptionsFragment.click(which: (FolderListItem) -> Boolean) {
        // If nothing matches, indexOfFirst gives -1, no view holder exists and the !! fails the
        // test.
        val position = rows.indexOfFirst(which)
        layOut(binding.recycler)
        binding.recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    fun layOut(view: View) {
        // A fixed 1080 by 8000 layout is tall enough to bind every row these tests create, so any
        // position has a view holder.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 8000)
    }
}
