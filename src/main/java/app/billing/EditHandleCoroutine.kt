package app.billing

import norvetec.countablepad.ui.EditActivity

suspend fun editHandleCoroutine(activity: EditActivity) {
    // There is no dispatcher switch, so the save runs in the caller's context.
    EditActivity.persistNote(activity)
}
