package app.editor

import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notes.ValidateAndSaveTask
import kotlinx.coroutines.CoroutineScope

@Suppress("NAME_SHADOWING")
suspend fun EditActivity.autoSaveCoroutine() {
    // When the note is not dirty nothing is saved; only the note count is refreshed.
    if (!dirty) {
        countNotes()
        return
    }

    val body = withContext(Dispatchers.Main) { readBody() }
    // Empty text deletes the note instead of saving it.
    if (body.isEmpty()) {
        val deleted = withContext(Dispatchers.IO) {
            deleteNoteCoroutine(id, this@autoSaveCoroutine)
        }
        // pendingChange is cleared only when the delete succeeds; a failed one stays pending.
        if (deleted) {
            pendingChange = false
        }
        return
    }

    val note = withContext(Dispatchers.IO) { noteLoadSuspend(id, this@autoSaveCoroutine) }
    val title = withContext(Dispatchers.Main) { readTitle() }
    val cursor = withContext(Dispatchers.Main) { cursorPositionCoroutine() }

    val id = id
    val folderId = note.folderId
    val color = note.color
    val isLocked = locked
    val expectsChange = hasChanged(title, body)
    val saveSuccess = withContext(Dispatchers.IO) {
        ValidateAndSaveTask(expectsChange, this@autoSaveCoroutine, id, folderId, title, body, cursor, color, isLocked).invoke()
    }
    // As with delete, only a successful save clears pendingChange.
    if (saveSuccess) {
        pendingChange = false
    }
}

/** The note was never loaded, so there is nothing to save: the editor returns to the list. */
private suspend fun EditActivity.countNotes() = editBackgroundCoroutine(this)

private suspend fun EditActivity.readBody(): String =
    withContext(Dispatchers.Main, ReadTextCoroutineB(this, null) as suspend CoroutineScope.() -> String)

private suspend fun EditActivity.readTitle(): String =
    withContext(Dispatchers.Main, LoadEditorCoroutineB(this, null) as suspend CoroutineScope.() -> String)
