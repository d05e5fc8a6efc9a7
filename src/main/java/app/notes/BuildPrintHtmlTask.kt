/*
 * Turns a note's text into a printable HTML page and passes it to PrintDocumentTask on the main
 * thread. The text is HTML-escaped and its newlines become <br>. In legacy mode, a heading made
 * from the trimmed title sits between rules, or a string resource is used when the title is blank.
 * Empty text, or a null print manager, ends the call with nothing printed.
 */
package app.notes

import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

class BuildPrintHtmlTask(
    private val text: String, private val title: String,
    private val documentName: String?, private val noteActivity: BaseCountActivity
) {
    suspend operator fun invoke() {
        if (text.isEmpty()) {
            return
        }
        val body = StringBuilder()
        // Markup characters are escaped so they print as text, and line breaks become <br> so the
        // text keeps its lines in HTML.
        body.append(TextUtils.htmlEncode(text).replace("\n", "<br>"))
        // Both pages start with a 64-pixel image given by a relative path, which resolves against
        // the asset base URL that PrintDocumentTask loads with.
        val html = if (noteActivity.isLegacyModeEnabled()) {
            var heading = title.trim()
            if (heading.isEmpty()) {
                heading = noteActivity.getString(NPFog.d(2133822727))
            }
            "<html><body><img src=\"ic_launcher.png\" width=\"64\" height=\"64\">" +
                    "<hr><h3>${TextUtils.htmlEncode(heading)}</h3><hr><p>$body</p></body></html>"
        } else {
            "<html><body><img src=\"ic_launcher.png\" width=\"64\" height=\"64\">" +
                    "<hr><p>$body</p></body></html>"
        }
        val printManager = noteActivity.printManager
        if (printManager != null) {
            // PrintDocumentTask creates a WebView, which Android allows only on the main thread.
            withContext(Dispatchers.Main) {
                PrintDocumentTask(noteActivity, html, documentName, title, text, printManager).invoke()
            }
        }
    }
}
