/*
 * Counts a text in the ways the app reports it: characters, words, sentences, paragraphs,
 * manuscript pages and bytes, plus a preview line. The count functions do the work. The fetch
 * functions only reorder arguments or gather results for the selection summary, keyed by name.
 * Lines are split with one shared pattern, so every function sees the same lines.
 */
package app.notes

import android.content.Context
import strings.pool.NoteStrings
import java.nio.charset.Charset
import kotlin.math.max

/*
 * How a text is counted, for the count rows (worker.CountRunnable) and the summary of a selection
 * (CountStatsLoader). Characters are code points; a line break is "\r\n", "\n" or "\r".
 */

private val LINE_BREAK = Regex("\r\n|\n|\r")

/**
 * Entries are looked up one char at a time with indexOf, so each entry must be a single UTF-16
 * char.
 */
private const val SENTENCE_ENDS = ".!?。！？｡"

/**
 * The characters of the text. Spaces (whitespace other than line breaks) are left out when skipSpaces is set,
 * line breaks when skipLineBreaks is, punctuation when skipPunctuation is.
 */
fun countCharacters(text: String, skipSpaces: Boolean, skipLineBreaks: Boolean, skipPunctuation: Boolean = false): Int {
    var count = 0
    var i = 0
    while (i < text.length) {
        val c = text.codePointAt(i)
        // Stepping by code point counts a surrogate pair, such as most emoji, as one character.
        i += Character.charCount(c)
        // "\r\n" is one line break.
        if (c == '\n'.code && i >= 2 && text[i - 2] == '\r') continue
        // A line break is whitespace, but it is ruled only by skipLineBreaks and never by
        // skipSpaces.
        if (c == '\n'.code || c == '\r'.code) {
            if (skipLineBreaks) continue
        } else if (skipSpaces && (Character.isWhitespace(c) || Character.isSpaceChar(c))) {
            continue
        }
        // Example: "a, b\r\n" with spaces and punctuation skipped and breaks kept counts a, b and
        // one break, giving 3.
        if (skipPunctuation && isPunctuation(c)) continue
        count++
    }
    return count
}

/**
 * getType returns an Int while the category constants are Bytes, hence the conversion. Symbols
 * such as + or $ are not punctuation here.
 */
private fun isPunctuation(c: Int): Boolean = when (Character.getType(c).toByte()) {
    Character.CONNECTOR_PUNCTUATION, Character.DASH_PUNCTUATION, Character.START_PUNCTUATION,
    Character.END_PUNCTUATION, Character.INITIAL_QUOTE_PUNCTUATION, Character.FINAL_QUOTE_PUNCTUATION,
    Character.OTHER_PUNCTUATION -> true
    else -> false
}

/** The words: runs of characters between whitespace. */
fun countWords(text: String): Int = text.split(Regex("\\s+")).count { it.isNotEmpty() }

/**
 * The sentences: each run of sentence ends (. ! ? and their full-width forms) closes one, and text after the last
 * one that is not only whitespace makes one more. A full stop between two digits (2.5) ends none.
 */
fun countSentences(text: String): Int {
    var count = 0
    var open = false
    var i = 0
    while (i < text.length) {
        val c = text[i]
        // Digits must sit on both sides, so "v.2" and a final "3." still end a sentence.
        val decimalPoint = c == '.' && i > 0 && text[i - 1].isDigit() && i + 1 < text.length && text[i + 1].isDigit()
        if (SENTENCE_ENDS.indexOf(c) >= 0 && !decimalPoint) {
            // Clearing open makes a run such as "!!" or "..." close only one sentence, and an end
            // with no text before it closes none. Example: "Hi. 2.5 is ok!! end" gives 3.
            if (open) count++
            open = false
        } else if (!c.isWhitespace()) {
            open = true
        }
        i++
    }
    return if (open) count + 1 else count
}

/** The paragraphs: lines that hold more than whitespace. */
fun countParagraphs(text: String): Int = text.split(LINE_BREAK).count { it.isNotBlank() }

/**
 * The manuscript pages the text fills, at charsPerLine characters a line and linesPerPage lines a page: each line
 * of the text starts a row of the grid and takes as many rows as its characters need. At least one page.
 */
fun countManuscriptPages(text: String, charsPerLine: Int, linesPerPage: Int): Int {
    // Settings below 1 are clamped to 1, so the divisions below never fail.
    val perLine = max(1, charsPerLine)
    var rows = 0
    for (line in text.split(LINE_BREAK)) {
        val length = line.codePointCount(0, line.length)
        // This is a ceiling division, and an empty line still takes one row.
        rows += max(1, (length + perLine - 1) / perLine)
    }
    val perPage = max(1, linesPerPage)
    // Example at 20 characters a line and 20 lines a page: a 45-character line and an empty line
    // make 3 + 1 = 4 rows and 1 page. Empty text is one empty line, so it also gives 1 page.
    return max(1, (rows + perPage - 1) / perPage)
}

/** The text's first line that holds more than whitespace, trimmed: the preview a note's row shows. */
fun previewSentence(text: String): String = text.split(LINE_BREAK).firstOrNull { it.isNotBlank() }?.trim() ?: ""

/** The characters of a selection, with the summary's two settings. */
fun fetchCharacterCount(skipSpaces: Boolean, text: String, skipLineBreaks: Boolean): Int =
    countCharacters(text, skipSpaces, skipLineBreaks)

/** Words, sentences and paragraphs of a selection, keyed "words", "sentences", "paragraphs". */
@Suppress("UNUSED_PARAMETER")
fun fetchStats(text: String, context: Context): Map<String, Int> =
    mapOf(NoteStrings.wordsKey to countWords(text), "sentences" to countSentences(text), "paragraphs" to countParagraphs(text))

/** The bytes of a text in the named encoding. */
fun fetchByteSize(text: String, encodingName: String): Int = text.toByteArray(Charset.forName(encodingName)).size

/** The manuscript pages of a selection. */
fun fetchManuscriptPages(charsPerLine: Int, linesPerPage: Int, text: String): Int =
    countManuscriptPages(text, charsPerLine, linesPerPage)
