/*
 * Prints an HTML page by loading it into a new WebView whose PrintWebViewClient holds the print
 * manager and document name. A missing name is built as a pdf file name from the full text, plus
 * the title only in legacy mode.
 */
package app.notes

import android.print.PrintManager
import android.webkit.WebView
import app.util.PrintWebViewHolder
import executors.Checks

class PrintDocumentTask(
    private val noteActivity: BaseCountActivity,
    private val html: String,
    private var documentName: String?,
    private val title: String, private val fullText: String, private val printManager: PrintManager
) {
    suspend operator fun invoke() {
        if (documentName == null) {
            val name = if (noteActivity.isLegacyModeEnabled()) title else ""
            documentName =
                Checks.buildFileName(noteActivity, name, fullText, "pdf")
        }
        // Held in PrintWebViewHolder, not a local. Each call replaces the WebView stored there
        // before.
        PrintWebViewHolder.webView = WebView(noteActivity)
        PrintWebViewHolder.webView?.webViewClient = PrintWebViewClient(printManager, documentName)
        // The asset base URL lets the page's relative image path load from the app's assets.
        PrintWebViewHolder.webView!!.loadDataWithBaseURL(
            "file:///android_asset/",
            html, "text/HTML", "UTF-8", null
        )
    }
}
