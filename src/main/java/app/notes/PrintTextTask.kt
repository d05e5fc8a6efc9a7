/*
 * Builds the print HTML for a note's title and text on the Default dispatcher, off the main
 * thread, and suspends until BuildPrintHtmlTask has finished.
 */
package app.notes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrintTextTask(
    private val title: String,
    private val fullText: String,
    private val noteActivity: BaseCountActivity
) {
    /**
     * Builds and prints the HTML without a document name, so PrintDocumentTask derives one.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            BuildPrintHtmlTask(fullText, title, null, noteActivity).invoke()
        }
    }
}
