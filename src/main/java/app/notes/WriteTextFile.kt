/*
 * Stores a note's text in a private app file whose name the caller gives.
 */
package app.notes

import android.content.Context
import java.io.IOException

/**
 * Writes a note's text to its file in the app's files directory, replacing the file; false when it
 * cannot be written.
 */
fun writeTextFile(context: Context, fileName: String, text: String?): Boolean = try {
    // The text is encoded as UTF-8, the Kotlin default, and use closes the stream even when write
    // throws.
    context.openFileOutput(fileName, Context.MODE_PRIVATE).use { it.write((text ?: "").toByteArray()) }
    true
} catch (e: IOException) {
    false
}
