/*
 * A single static slot for the WebView a print job renders with.
 */
package app.util

import android.webkit.WebView

/** Holds the print job's WebView until it has laid out its page; a view nothing refers to may go before. */
object PrintWebViewHolder {
    @JvmStatic
    var webView: WebView? = null
}
