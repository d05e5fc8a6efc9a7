/*
 * Counts the note activity's selected text for the summary sheet, stores each count in the
 * fragment's fields, then rebuilds the sheet on the main thread. The skip-words and
 * skip-characters settings are read first and feed only the character count. Word, sentence and
 * paragraph counts, byte size and paper count are each fetched on the IO dispatcher, and only when
 * the activity shows them. Counts that are not fetched keep their earlier values, and loaded is
 * set before the rebuild.
 */
package app.notes

import bindings.BottomSheetMoreOptionsBinding
import app.work.WorkUtils
import strings.pool.NoteStrings
import norvetec.countablepad.BaseApplication
import norvetec.countablepad.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountStatsLoader(
    private val fragment: NoteSummaryFragment,
    private val loadFullStats: Boolean,
    private val binding: BottomSheetMoreOptionsBinding
) {
    suspend fun load() {
        val noteActivity = fragment.noteActivity
        // The selection is read once here, so every fetch below counts the same value even though
        // the work is spread over several suspensions.
        val selectedText = noteActivity.getSelectedText()

        val context = fragment.requireContext()
        // Each setting falls back to a default from resources when it has not been stored.
        val skipWords = WorkUtils.getBooleanSetting(
            context,
            R.string.settings_skip_words,
            context.resources.getBoolean(R.bool.settings_skip_words_default)
        )

        val context2 = fragment.requireContext()
        val skipCharacters = WorkUtils.getBooleanSetting(
            context2,
            R.string.settings_skip_characters,
            context2.resources.getBoolean(R.bool.settings_skip_characters_default)
        )

        // characterCount is always refetched; the other count fields are written only when their
        // checks pass, and otherwise keep their earlier values.
        fragment.characterCount = withContext(Dispatchers.IO) {
            fetchCharacterCount(skipWords, selectedText, skipCharacters)
        }

        // Counts are refreshed only when the first check fails
        var shouldComputeWordCount = noteActivity.isParagraphsShown()
        // When paragraphs are shown, prepareLocale and the other checks are skipped. Otherwise
        // prepareLocale runs before the locale test. For example, with paragraphs and words
        // hidden, an East Asian non-Korean locale and sentences shown, the counts are still
        // fetched.
        if (!shouldComputeWordCount) {
            noteActivity.prepareLocale()
            shouldComputeWordCount =
                (BaseApplication.isEastAsianNonKorean(noteActivity) && noteActivity.isSentencesShown()) ||
                        noteActivity.isWordsShown()
        }

        if (shouldComputeWordCount) {
            val context3 = fragment.requireContext()
            val stats = withContext(Dispatchers.IO) {
                fetchStats(selectedText, context3)
            } as Map<String, Int>
            fragment.wordCount = stats[NoteStrings.wordsKey] ?: 0
            fragment.sentenceCount = stats["sentences"] ?: 0
            fragment.paragraphCount = stats["paragraphs"] ?: 0
        }

        if (noteActivity.isBytesShown()) {
            // The encoding and paper settings are read before the switch to IO, so the fetch gets
            // plain values.
            val encodingName = noteActivity.encodingName
            fragment.byteSize = withContext(Dispatchers.IO) {
                fetchByteSize(selectedText, encodingName)
            }
        }

        // The line count is only computed when full stats are requested
        if (loadFullStats && noteActivity.isManuscriptPapersShown()) {
            val charsPerLine = noteActivity.charsPerLinePref
            val linesPerPage = noteActivity.linesPerPagePref
            fragment.paperCount = withContext(Dispatchers.IO) {
                fetchManuscriptPages(charsPerLine, linesPerPage, selectedText)
            }
        }

        // loaded is set before the switch to Main, so it is already true when the rows are
        // rebuilt.
        fragment.loaded = true
        withContext(Dispatchers.Main) {
            updateCountDisplay(fragment, binding)
        }
    }
}

/** Counts the selection for the summary sheet, then shows the counts. */
suspend fun loadSummary(fragment: NoteSummaryFragment, loadFullStats: Boolean, binding: BottomSheetMoreOptionsBinding) {
    // A new loader is built for each call, so nothing carries over between loads except the
    // fragment's fields.
    CountStatsLoader(fragment, loadFullStats, binding).load()
}

/** Rebuilds the summary sheet's rows from its counts. */
fun updateCountDisplay(fragment: NoteSummaryFragment, binding: BottomSheetMoreOptionsBinding) {
    fragment.bindViews(binding)
}
