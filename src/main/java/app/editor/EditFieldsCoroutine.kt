/*
 * Builds the undo history for the editor's two input fields and registers each under its key. It
 * restores the history on the IO dispatcher when the activity is recreated, then stores it on the
 * activity and signals that it is ready.
 */
package app.editor

import android.os.Bundle

import norvetec.countablepad.ui.EditActivity

import app.ads.constants.AdStrings

import undo.UndoManager as EditHistory

import java.util.Objects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditActivity.editFieldsCoroutine(savedInstanceState: Bundle?, context: EditActivity) {
    val history = EditHistory()
    val editText = this.binding.content.noteInput
    val map = history.editTexts
    map["title"] = editText
    val editBody = this.binding.content.nameInput
    map[AdStrings.bodyKey] = editBody
    // On a fresh start there is no saved state, so the history starts empty.
    if (savedInstanceState != null) {
        withContext(Dispatchers.IO) { history.restore(context) }
    }
    this.history = history
    Objects.toString(history)
    EditActivity.onHistoryReady(this)
}

/** Sets up the undo history of the title and the body; restored when the activity is recreated. */
suspend fun restoreEditState(activity: EditActivity, savedInstanceState: Bundle?, context: EditActivity) =
    activity.editFieldsCoroutine(savedInstanceState, context)
