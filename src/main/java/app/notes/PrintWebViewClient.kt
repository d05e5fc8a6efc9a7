/*
 * A WebView client that hands a loaded page to the Android print framework, so printing starts
 * only once the content exists.
 */
package app.notes

import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient

/** Prints the page once it has loaded, as a document of the given name. */
class PrintWebViewClient(private val printManager: PrintManager, private val documentName: String?) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        // One name labels both the print job and its document adapter, and a null name becomes the
        // empty string.
        val name = documentName ?: ""
        printManager.print(name, view.createPrintDocumentAdapter(name), PrintAttributes.Builder().build())
    }
}
