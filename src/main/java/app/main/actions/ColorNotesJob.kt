/*
 * Fills listedNotes on the IO dispatcher, then redraws on Main through refreshListOnce. When
 * colorIdString equals the string resource fetched through NPFog.d, OtherColorNotesLoader loads
 * the notes; any other value is passed to NoteColorSortQuery.
 */
package app.main.actions

import android.util.Log
import app.notes.NoteColorSortQuery
import app.notes.OtherColorNotesLoader
import norvetec.countablepad.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

internal suspend fun MainActivity.loadColorNotes(colorIdString: String, forceReload: Boolean): Int {
    val allColor = getString(NPFog.d(2133822617))
    listedNotes = if (allColor != colorIdString) {
        val noteViewModel = getNoteViewModel()
        withContext(Dispatchers.IO) {
            NoteColorSortQuery(noteViewModel, colorIdString)(this)
        }
    } else {
        val noteViewModel = getNoteViewModel()
        withContext(Dispatchers.IO) {
            OtherColorNotesLoader(noteViewModel)(this)
        }
    }

    withContext(Dispatchers.Main) { refreshListOnce(forceReload) }

    // The Int returned is Log.d's result, not a note count.
    return Log.d("MainActivity", "getColorNotes: end")
}
