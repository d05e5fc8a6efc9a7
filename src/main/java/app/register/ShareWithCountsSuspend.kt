/*
 * Builds a report of the register screen's current text through ReportBuilder. The file name
 * passed along may be null.
 */
package app.register

import norvetec.countablepad.ui.RegisterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notes.ReportBuilder

/**
 * Inputs are read on the caller's thread, then ReportBuilder is constructed on IO.
 */
suspend fun RegisterActivity.shareWithCounts() {
    val title = RegisterActivity.getInputTitle(this)
    val body = getInputBody()
    val name = fileName
    withContext(Dispatchers.IO) {ReportBuilder.build(this@shareWithCounts, title, body,
            name)}
}
