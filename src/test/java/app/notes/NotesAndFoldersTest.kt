/*
 * Exercises notes and folders against the app's database through the view models. NotesViewModel
 * and FolderRepository come lazily from one ViewModelStore and a ViewModelFactory, and notes are
 * created with NoteInserter, then moved, counted, sorted, listed and deleted. Each test body runs
 * inside runBlocking because the view-model calls are suspend functions. After each test the
 * NotesDatabase singleton is closed and cleared.
 */
package app.notes

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.preference.PreferenceManager
import app.folder.edit.FolderRepository
import app.folder.edit.ViewModelFactory
import app.folder.edit.folderById
import app.folder.edit.noteCount
import app.folder.edit.queryAllFolders
import app.folder.edit.deleteFolderById
import app.persistence.dao.FolderEntity
import kotlinx.coroutines.runBlocking
import norvetec.countablepad.R
import norvetec.countablepad.persistence.NotesDatabase
import np.NPFog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import text.NoteTextProvider

/** Notes and folders stored through the view models, made as ThemedBaseActivity makes them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotesAndFoldersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = ViewModelStore()
    /**
     * ViewModelLazy creates each model on first access and caches it in store, so every use within
     * one test object reaches the same instance.
     */
    private val notes by ViewModelLazy(NotesViewModel::class, { store }, { ViewModelFactory(context, 1) })
    private val folders by ViewModelLazy(FolderRepository::class, { store }, { ViewModelFactory(context, 0) })

    /**
     * Clearing the static instance keeps the next test from finding this test's closed database in
     * the singleton.
     */
    @After fun closeDatabase() {
        NotesDatabase.instance.close()
        NotesDatabase.instance = null
    }

    /**
     * Writes the text to "<text>.txt" first, so the inserted row names a file that exists. It then
     * inserts the note and returns its row id as an Int. The text also becomes the title, as the
     * first test checks.
     */
    private suspend fun newNote(folderId: Int, text: String, pin: Boolean): Int {
        val fileName = "$text.txt"
        writeTextFile(context, fileName, text)
        return NoteInserter(folderId, text, text, fileName, text.length, text.length, 0, 1, 1, 1, 0, null, notes, pin).insert().toInt()
    }

    @Test fun noteIsCreatedReadMovedCountedAndDeleted() = runBlocking {
        val folderId = folders.insertFolder(FolderEntity(name = "Drafts")).toInt()
        val id = newNote(folderId, "Hello world.", false)
        val note = notes.getNoteById(id)!!
        assertEquals("Hello world.", note.title)
        assertEquals(context.getString(R.string.default_note_color), note.color)
        assertEquals("Hello world.", NoteTextProvider(note.fileName!!, context).run())
        // A file that was never written reads back as an empty string rather than failing.
        assertEquals("", NoteTextProvider("missing.txt", context).run())
        assertEquals(1, folders.noteCount(folderId))

        // After moving the note to folder 0 (where a deleted folder's notes also go), the old
        // folder counts 0 and folder 0 counts 1.
        NoteFolderUpdateTask(notes, id, 0).run()
        assertEquals(0, notes.getNoteById(id)!!.folderId)
        assertEquals(0, folders.noteCount(folderId))
        assertEquals(1, folders.noteCount(0))
        assertEquals(1, countAllNotes(notes))
        assertEquals(1, countAllNotesByColor(notes, note.color!!))

        notes.deleteNoteById(id)
        assertNull(notes.getNoteById(id))
        assertEquals(0, countAllNotes(notes))
    }

    @Test fun notesAreListedInEverySortOrder() = runBlocking {
        val folderId = folders.insertFolder(FolderEntity(name = "Drafts")).toInt()
        // a < b in every sorted column; the pinned c comes first in every order.
        val ids = listOf("a", "b", "c").mapIndexed { i, text -> newNote(folderId, text.repeat(i + 1), text == "c") }
        for ((i, id) in ids.withIndex()) {
            val note = notes.getNoteById(id)!!
            // The times 0, 1000 and 2000 ms give a < b < c in every date column; createdAt is
            // changed in place on its Date before saveNote writes the row.
            note.createdAt!!.time = 1000L * i
            note.updatedAt = 1000L * i
            note.openedAt = java.util.Date(1000L * i)
            notes.saveNote(note)
        }
        val (a, b, c) = ids
        // Each id resolves through getString to a value for the sort setting; the first list is
        // expected to sort ascending and the second descending.
        val ascending = listOf(2133823094, 2133823092, 2133823086, 2133823088, 2133823090, 2133823084, 2133823082)
        val descending = listOf(2133823097, 2133823095, 2133823089, 2133823091, 2133823093, 2133823087, 2133823085)
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        for (option in ascending + descending) {
            // commit() writes synchronously, so the loaders below already see the new sort choice.
            prefs.edit().putString(context.getString(R.string.sort_selector_key), context.getString(NPFog.d(option))).commit()
            // The pinned c leads in both directions and only a and b swap; for example, descending
            // gives [c, b, a].
            val expected = if (option in ascending) listOf(c, a, b) else listOf(c, b, a)
            assertEquals("$option", expected, FolderNotesLoader(folderId, notes).load().map { it.id })
            // Folder id -1 loads across all folders and must follow the same order.
            assertEquals("all notes, $option", expected, FolderNotesLoader(-1, notes).load().map { it.id })
        }
        // AllNotesLoader is expected to return creation order a, b, c, with pinned c last,
        // whatever sort choice was stored last.
        assertEquals(listOf(a, b, c), AllNotesLoader(notes).load().map { it.id })
    }

    @Test fun folderIsListedReorderedAndDeletedLeavingItsNotes() = runBlocking {
        val first = folders.insertFolder(FolderEntity(name = "First")).toInt()
        val second = folders.insertFolder(FolderEntity(name = "Second")).toInt()
        // The positions are set opposite to insertion order, so queryAllFolders has to order by
        // position to give Second before First.
        folders.updateFolderPosition(id = first, position = 2)
        folders.updateFolderPosition(id = second, position = 1)
        assertEquals(listOf("Second", "First"), folders.queryAllFolders().map { it.name })

        val id = newNote(first, "kept", false)
        // Deleting the folder keeps its note but moves it to folder 0, and leaves the remaining
        // folder's sortOrder at 1.
        folders.deleteFolderById(first)
        assertNull(folders.folderById(first))
        assertNull(folders.getFolderName(first))
        assertEquals(0, notes.getNoteById(id)!!.folderId)
        assertEquals(listOf(second to 1), folders.queryAllFolders().map { it.id to it.sortOrder })
    }
}
