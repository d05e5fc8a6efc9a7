/*
 * Builds print HTML from the register title and input text on the default dispatcher, naming the
 * PDF after the file name.
 */
package app.register

import app.notes.BuildPrintHtmlTask
import norvetec.countablepad.ui.RegisterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun registerPdfPathCoroutine(activity: RegisterActivity) {
    val title = RegisterActivity.getRegisterTitle(activity)
    val content = activity.getInputText()
    var pdfTitle: String? = null
    val path = activity.fileName
    if (path != null) {
        val idx = path.lastIndexOf(".", path.lastIndex)
        // The last extension is swapped: "notes.txt" gives "notes.pdf", and "readme" gives
        // "readme.pdf".
        pdfTitle = (if (-1 < idx) path.substring(0, idx) else path) + ".pdf"
    }
    withContext(Dispatchers.Default) { BuildPrintHtmlTask(
        content, title, pdfTitle,
        activity
    )() }
}
