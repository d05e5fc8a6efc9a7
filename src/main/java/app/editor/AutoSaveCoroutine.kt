package app.editor

import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notes2.ValidateAndSaveTask
import kotlinx.coroutines.CoroutineScope

@Suppress("NAME_SHADOWING")
suspend fun EditActivity.autoSaveCoroutine() {
    // When the note is not dirty nothing is saved; only the note count is refreshed.
    if (!dirty) {
        countNotes()
        return
    }

    val textB = withContext(Dispatchers.Main) { readTextCoroutineB() }
    // Empty text deletes the note instead of saving it.
    if (textB.isEmpty()) {
        val deleted = withContext(Dispatchers.IO) {
            deleteNoteCoroutine(id, this@autoSaveCoroutine)
        }
        // pendingChange is cleared only when the delete succeeds; a failed one stays pending.
        if (deleted) {
            pendingChange = false
        }
        return
    }

    val load = withContext(Dispatchers.IO) { noteLoadSuspend(id, this@autoSaveCoroutine) }
    val textA = withContext(Dispatchers.Main) { loadEditorCoroutineB() }
    val textP = withContext(Dispatchers.Main) { cursorPositionCoroutine() }

    val id = id
    val groupId = load.folderId
    val sampleText: String = textA
    val sortValue = load.color
    val lock = locked
    val expectsChange = hasChanged(textA, textB)
    val saveSuccess = withContext(Dispatchers.IO) {
        ValidateAndSaveTask(expectsChange, this@autoSaveCoroutine, id, groupId, sampleText, textB, textP, sortValue, lock).invoke()
    }
    // As with delete, only a successful save clears pendingChange.
    if (saveSuccess) {
        pendingChange = false
    }
}

/** The note was never loaded, so there is nothing to save: the editor returns to the list. */
private suspend fun EditActivity.countNotes() = editBackgroundCoroutine(this)

private suspend fun EditActivity.readTextCoroutineB(): String =
    withContext(Dispatchers.Main, ReadTextCoroutineB(this, null) as suspend CoroutineScope.() -> String)

private suspend fun EditActivity.loadEditorCoroutineB(): String =
    withContext(Dispatchers.Main, LoadEditorCoroutineB(this, null) as suspend CoroutineScope.() -> String)
