package app.main.actions

import app.notes.NotesListLoader
import norvetec.countablepad.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads listedNotes on IO, then redraws on Main where views may be touched.
 */
internal suspend fun MainActivity.loadList(remakeAdapter: Boolean) {
    val noteViewModel = getNoteViewModel()
    listedNotes = withContext(Dispatchers.IO) {
        NotesListLoader(noteViewModel).run()
    }
    withContext(Dispatchers.Main) { refreshList(remakeAdapter) }
}
