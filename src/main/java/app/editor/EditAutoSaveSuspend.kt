package app.editor

import kotlinx.coroutines.CoroutineScope
import norvetec.countablepad.ui.EditActivity

/**
 * This runs on the caller's context because no dispatcher switch is made.
 */
suspend fun EditActivity.saveEditedNote() {
    EditActivity.persistNote(this)
}

/** The block ActivityActionRunnable(1) launches after a pause in typing. */
class EditAutoSaveSuspend(private val activity: EditActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.saveEditedNote()
}
