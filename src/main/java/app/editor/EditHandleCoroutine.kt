package app.editor

import kotlinx.coroutines.CoroutineScope
import norvetec.countablepad.ui.EditActivity

suspend fun editHandleCoroutine(activity: EditActivity) {
    // There is no dispatcher switch, so the save runs in the caller's context.
    EditActivity.persistNote(activity)
}

/** The block ActivityActionRunnable(0) launches after a pause in typing. */
class EditHandleCoroutine(private val activity: EditActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = editHandleCoroutine(activity)
}
