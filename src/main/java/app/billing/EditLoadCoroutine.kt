package app.billing

import app.data.NoteViewModel
import app.notes.Note
import app.storage.noteTextProvider
import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun editLoadCoroutine(activity: EditActivity) {
    val app = activity.getCountablePadApp()
    app.prepareStorage()
    val vm: NoteViewModel = activity.noteViewModel
    // An unknown id gives a blank Note, and a null file name becomes "", so loading always goes
    // ahead.
    val note = vm.getNoteById(activity.noteId) ?: Note()
    activity.binding.content.titleView.setText(note.title)
    val fileName = note.fileName ?: ""
    val text = withContext(Dispatchers.IO) { noteTextProvider(
        fileName,
        activity
    ) }
    withContext(Dispatchers.Main) {
        editInitBodyCoroutine(activity, text, null)
    }
    // Undo and redo are cleared after the body is filled, so the loaded text cannot be undone.
    val hist = activity.history
    if (hist != null) {
        hist.undos.clear()
        hist.redos.clear()
    }
    EditActivity.refreshMenuState(activity)
}
