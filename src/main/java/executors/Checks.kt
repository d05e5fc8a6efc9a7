/*
 * One function turns a note into a file name. The limit of 20 counts code points, and the cut
 * comes before replacing and trimming, so names can end up shorter.
 */
package executors

import android.content.Context
import norvetec.countablepad.R

/** Names for the files a note is saved, shared or printed as. */
object Checks {
    private const val NAME_LENGTH = 20

    /**
     * The title, or when it is blank the text's first line that holds more than whitespace, cut to 20 characters,
     * with the characters a file name cannot hold replaced by "_", then ".ext". The app's name stands in for an
     * empty name.
     */
    @JvmStatic
    fun buildFileName(context: Context, title: String, text: String, ext: String): String {
        val source = title.trim().ifEmpty { text.lineSequence().firstOrNull { it.isNotBlank() }?.trim() ?: "" }
        // offsetByCodePoints keeps surrogate pairs whole: 19 letters and an emoji are 20 code
        // points but 21 chars, and all 21 are kept.
        val end = source.offsetByCodePoints(0, minOf(NAME_LENGTH, source.codePointCount(0, source.length)))
        val name = source.substring(0, end).replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_").trim()
        return name.ifEmpty { context.getString(R.string.app_name) } + "." + ext
    }
}
