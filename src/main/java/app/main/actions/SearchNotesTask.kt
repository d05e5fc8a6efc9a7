/*
 * Filters all notes by the activity's pendingName and shows the matches. Names and previews are
 * checked first, and a note's text is read from storage only for the notes those checks miss. The
 * result replaces listedNotes, which ShowListTask then shows on the main thread.
 */
package app.main.actions

import text.NoteTextProvider
import app.notes.Note
import app.notes.NotesListLoader
import norvetec.countablepad.R
import norvetec.countablepad.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchNotesTask(
    val activity: MainActivity,
    val scrollToTop: Boolean
) {

    /**
     * Keeps a note if its name or namePrefix contains pendingName, or else if its text does.
     */
    suspend fun run() {
        val matchingNotes = mutableListOf<Note>()
        val viewModel = activity.getNoteViewModel()
        val notes = withContext(Dispatchers.IO) { NotesListLoader(viewModel).run() }
        for (note in notes) {
            // contains is case-sensitive, so pendingName "note" misses a note named "Note";
            // pendingName is read again for each note.
            if (note.name.contains(activity.pendingName) ||
                note.namePrefix?.contains(activity.pendingName) == true) {
                matchingNotes.add(note)
                continue
            }
            // The text is read only after both name checks fail, so each such note costs one IO
            // read.
            val noteText = withContext(Dispatchers.IO) {
                NoteTextProvider(note.fileName ?: "", activity).run()
            }
            if (noteText.contains(activity.pendingName)) {
                matchingNotes.add(note)
                continue
            }
        }
        // An empty result still replaces listedNotes and shows the now empty list after the message.
        if (matchingNotes.isEmpty()) {
            activity.showMessage(R.string.no_text_found)
        }
        activity.listedNotes = matchingNotes
        // Switches to Main because the search may be running on an IO thread, as StartSearchJob
        // and SearchJob start it.
        withContext(Dispatchers.Main) { ShowListTask(activity, scrollToTop).run() }
    }
}
