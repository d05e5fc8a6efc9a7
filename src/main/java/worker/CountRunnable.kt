/*
 * Loops on one thread. Under the activity's lock it waits for a submitted text and takes it, then
 * counts it with the lock released. It then stores the counts under the lock and publishes them.
 * Holding the lock only around these hand-offs keeps the slow counting from blocking whoever
 * submits text.
 */
package worker

import app.notes.BaseCountActivity
import app.notes.countCharacters
import app.notes.countManuscriptPages
import app.notes.countParagraphs
import app.notes.countSentences
import app.notes.countWords
import app.notes.fetchByteSize
import app.notes.previewSentence
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

/**
 * The count worker of a BaseCountActivity (kind 21): waits until submitBody hands it a text, counts it and
 * publishes the counts; it ends once the activity registers another worker or none (onPause).
 * Counting flags: 1 leaves spaces out of the characters, 2 line breaks, 4 punctuation.
 */
class CountRunnable(private val activity: BaseCountActivity, private val kind: Int) : Runnable {

    override fun run() {
        val worker = Thread.currentThread()
        while (true) {
            val text: String
            activity.conditionLock.lock()
            try {
                while (!activity.hasPendingBody) {
                    // Checked on every pass, so a replaced worker stops even when no new text
                    // arrives; the one-second timeout bounds that delay.
                    if (activity.registeredWorker !== worker) return
                    activity.condition?.await(1, TimeUnit.SECONDS)
                }
                // Checked again after waking, since the worker may have been replaced while it
                // waited.
                if (activity.registeredWorker !== worker) return
                text = activity.contents
                activity.hasPendingBody = false
            } finally {
                activity.conditionLock.unlock()
            }
            // Flags 5 sets bits 1 and 4, so spaces and punctuation are left out of the count but
            // line breaks are counted.
            val flags = activity.countingFlags
            val characters = countCharacters(text, flags and 1 != 0, flags and 2 != 0, flags and 4 != 0)
            // toInt drops the fraction: 21 characters per line at scale 1.5 gives 31.5, which
            // becomes 31.
            val charsPerLine = (activity.charsPerLinePref * activity.scaleFactor).toInt()
            val pages = countManuscriptPages(text, charsPerLine, activity.linesPerPagePref)
            val bytes = fetchByteSize(text, activity.encodingName)
            activity.conditionLock.lock()
            try {
                // A newer text is counted before anything is shown.
                if (activity.hasPendingBody) continue
                activity.charactersCount = characters
                activity.manuscriptPapersCount = pages
                activity.wordsCount = countWords(text)
                activity.sentencesCount = countSentences(text)
                activity.paragraphsCount = countParagraphs(text)
                activity.bytesCount = bytes
                activity.sentencePreview = previewSentence(text)
            } finally {
                activity.conditionLock.unlock()
            }
            // runBlocking holds this thread until publishCounts returns, so the next text is not
            // taken before the counts are out.
            runBlocking { activity.publishCounts() }
        }
    }
}
