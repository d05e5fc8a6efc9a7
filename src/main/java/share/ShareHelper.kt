/*
 * Builds one ACTION_SEND intent and always routes it through the system chooser, so the user picks
 * the receiving app each time.
 */
package share

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Hands a text, and a file when there is one, to the apps that take shared text. */
object ShareHelper {
    /**
     * Opens the share chooser for a plain-text ACTION_SEND with the subject and text; a stream Uri goes along,
     * readable by the receiver. Throws when no activity can be started.
     */
    @JvmStatic
    fun share(context: Context, subject: String, text: String, stream: Uri?) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
        if (stream != null) {
            // The read grant lets the chosen app open the content Uri, which it otherwise has no
            // permission to read.
            intent.putExtra(Intent.EXTRA_STREAM, stream).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // A null title makes the chooser use its default title.
        context.startActivity(Intent.createChooser(intent, null))
    }
}
