package app.main.actions

import text.NoteTextProvider
import app.notes.Note
import app.notes2.NotesListLoader
import norvetec.countablepad.R
import norvetec.countablepad.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPagesTask(
    val activity: MainActivity,
    val flag: Boolean
) {

    /**
     * Keeps a note if its name or namePrefix contains pendingName, or else if its text does.
     */
    suspend fun run() {
        val filteredFolders = mutableListOf<Note>()
        val viewModel = activity.getNoteViewModel()
        val notes = withContext(Dispatchers.IO) { NotesListLoader(viewModel).run() }
        for (folder in notes) {
            if (folder.name.contains(activity.pendingName) ||
                folder.namePrefix?.contains(activity.pendingName) == true) {
                filteredFolders.add(folder)
                continue
            }
            // The text is read only after both name checks fail, so each such note costs one IO
            // read.
            val noteText = withContext(Dispatchers.IO) {
                NoteTextProvider(folder.fileName ?: "", activity).run()
            }
            if (noteText.contains(activity.pendingName)) {
                filteredFolders.add(folder)
                continue
            }
        }
        // An empty result still replaces listedNotes and shows the now empty list after the message.
        if (filteredFolders.isEmpty()) {
            activity.showMessage(R.string.no_text_found)
        }
        activity.listedNotes = filteredFolders
        withContext(Dispatchers.Main) { ShowListTask(activity, flag).run() }
    }
}
