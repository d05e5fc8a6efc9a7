package app.billing

import android.os.Bundle

import norvetec.countablepad.ui.EditActivity

import app.ads.constants.htQrZwiGidSzJ

import history.EditHistory

import java.util.Objects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditActivity.editFieldsCoroutine(savedInstanceState: Bundle?, context: EditActivity) {
    val history = EditHistory()
    val titleEdit = this.binding
    val editText = titleEdit.content.editTitle
    val map = history.editTexts
    map["title"] = editText
    val bodyEdit = this.binding
    val editBody = bodyEdit.content.editBody
    map[htQrZwiGidSzJ.anFRU] = editBody
    // Only a recreated activity restores saved history. A fresh start keeps it empty.
    if (savedInstanceState != null) {
        withContext(Dispatchers.IO) { history.restore(context) }
    }
    // Assigned only after any restore completes, so onHistoryReady sees the final state.
    this.history = history
    Objects.toString(history)
    EditActivity.onHistoryReady(this)
}
