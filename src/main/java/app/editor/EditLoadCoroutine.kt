/*
 * Reloads the stored note into the editor. The title goes straight into the title field. The body
 * text is read on the IO dispatcher and then passed to editInitBodyCoroutine on the main
 * dispatcher. Afterwards the undo and redo lists are emptied, so the reload itself cannot be
 * undone, and the menu is refreshed.
 */
package app.editor

import app.notes.NotesViewModel as NoteViewModel
import app.notes.Note
import text.NoteTextProvider
import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun editLoadCoroutine(activity: EditActivity) {
    val app = activity.getCountablePadApp()
    app.prepareStorage()
    val vm: NoteViewModel = activity.getNoteViewModel()
    // A missing note falls back to a new Note, and a null file name is replaced before reading.
    val note = vm.getNoteById(activity.noteId) ?: Note()
    activity.binding.content.noteInput.setText(note.title)
    val fileName = note.fileName ?: ""
    val text = withContext(Dispatchers.IO) { noteTextProvider(
        fileName,
        activity
    ) }
    withContext(Dispatchers.Main) {
        editInitBodyCoroutine(activity, text, null)
    }
    val hist = activity.history
    if (hist != null) {
        hist.undos.clear()
        hist.redos.clear()
    }
    EditActivity.refreshMenuState(activity)
}

private fun noteTextProvider(fileName: String, context: EditActivity) = NoteTextProvider(fileName, context).run()

/** Discards the changes: the stored note is loaded again. */
suspend fun loadEditorText(thisActivity: EditActivity) = editLoadCoroutine(thisActivity)
