/*
 * Reads the whole file at once as UTF-8 on the calling thread; a directory at that path also
 * counts as no file.
 */
package text

import android.content.Context
import java.io.File

/**
 * Reads a note's text from its file in the app's files directory, where each note keeps its text
 * in one file; a missing file reads as "".
 */
class NoteTextProvider(private val fileName: String, private val context: Context) {

    fun run(): String {
        val file = File(context.filesDir, fileName)
        return if (file.isFile) file.readText() else ""
    }
}
