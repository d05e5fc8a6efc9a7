package app.notes2

import bindings.BottomSheetMoreOptionsBinding as StatsCallback
import app.work.WorkUtils
import strings.pool.NoteStrings
import norvetec.countablepad.BaseApplication
import norvetec.countablepad.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountStatsLoader(
    private val fragment: NoteSummaryFragment,
    private val loadFullStats: Boolean,
    private val callback: StatsCallback
) {
    /**
     * Fills the fragment's count fields, marks it loaded, then updates the display on Main; each
     * query runs on IO.
     */
    suspend fun load() {
        val noteActivity = fragment.noteActivity
        val noteId = noteActivity.getSubtitle()

        val context = fragment.requireContext()
        // Settings are read on every load, with the resource defaults used when unset.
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

        // totalNotes is always refetched; the other count fields are written only when their
        // checks pass, and otherwise keep their earlier values.
        fragment.totalNotes = withContext(Dispatchers.IO) {
            fetchTotalNotes(skipWords, noteId, skipCharacters)
        }

        // Counts are refreshed only when the first check fails
        var shouldComputeWordCount = noteActivity.isParagraphsShown()
        if (!shouldComputeWordCount) {
            noteActivity.prepareLocale()
            shouldComputeWordCount =
                (BaseApplication.isEastAsianNonKorean(noteActivity) && noteActivity.isSentencesShown()) ||
                        noteActivity.isBytesShown()
        }

        if (shouldComputeWordCount) {
            val context3 = fragment.requireContext()
            val stats = withContext(Dispatchers.IO) {
                fetchStats(noteId, context3)
            } as Map<String, Int>
            // A missing key yields 0, so an empty map sets all three counts to zero.
            fragment.wordCount = stats[NoteStrings.wordsKey] ?: 0
            fragment.charCount = stats["sentences"] ?: 0
            fragment.pageCount = stats["paragraphs"] ?: 0
        }

        if (noteActivity.isCharactersShown()) {
            val encodingName = noteActivity.encodingName
            // The encoding name is read on the caller's thread before the IO hop.
            fragment.byteSize = withContext(Dispatchers.IO) {
                fetchByteSize(noteId, encodingName)
            }
        }

        // The line count is only computed when full stats are requested
        if (loadFullStats && noteActivity.isWordsShown()) {
            val sentencesPref = noteActivity.sentencesPrefInt
            val pagesPref = noteActivity.pagesPerLinePref
            fragment.lineCount = withContext(Dispatchers.IO) {
                fetchLineCount(sentencesPref, pagesPref, noteId)
            }
        }

        // Set before the Main hop, so the display update already sees loaded as true.
        fragment.loaded = true
        withContext(Dispatchers.Main) {
            updateCountDisplay(fragment, callback)
        }
    }
}

/** Counts the selection for the summary sheet, then shows the counts. */
suspend fun loadSummary(fragment: NoteSummaryFragment, loadFullStats: Boolean, binding: StatsCallback) {
    CountStatsLoader(fragment, loadFullStats, binding).load()
}

/** Rebuilds the summary sheet's rows from its counts. */
fun updateCountDisplay(fragment: NoteSummaryFragment, binding: StatsCallback) {
    fragment.bindViews(binding)
}
