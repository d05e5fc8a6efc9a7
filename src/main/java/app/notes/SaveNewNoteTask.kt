/*
 * Saves a new note in two steps: it writes the text to a new file in the app's files directory,
 * then inserts a database row that names the file and carries the activity's preview and counts.
 * Both steps run on the IO dispatcher, one after the other, and the function suspends through
 * each.
 */
package app.notes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds everything the row needs except the counts and preview, which are taken from the activity
 * at save time.
 */
class SaveNewNoteTask(
    private val noteActivity: BaseCountActivity, private val fullText: String?,
    private val folderId: Int, private val title: String?,
    private val selection: Int, private val color: String?, private val pin: Boolean
) {
    suspend operator fun invoke(): Boolean {
        // The file name is the current time in milliseconds plus ".txt".
        val fileName = "${System.currentTimeMillis()}.txt"
        val saved = withContext(Dispatchers.IO) {
            // A null text is written as an empty file, because writeTextFile substitutes the empty
            // string.
            writeTextFile(noteActivity, fileName, fullText)
        }
        // The new note is recorded only when the file write succeeded. The result reflects only the
        // file write.
        if (saved) {
            // The activity's values are read on the caller's context before the switch to IO, so
            // the row gets them as they stand once the write has finished.
            val db = noteActivity.database
            val sentence = noteActivity.sentencePreview
            val charactersCount = noteActivity.charactersCount
            val manuscriptPapersCount = noteActivity.manuscriptPapersCount
            val wordsCount = noteActivity.wordsCount
            val sentencesCount = noteActivity.sentencesCount
            val paragraphsCount = noteActivity.paragraphsCount
            val bytesCount = noteActivity.bytesCount
            withContext(Dispatchers.IO) {
                // The row id that insertNewNote returns is not used here.
                insertNewNote(
                    folderId, title, fileName, sentence,
                    charactersCount, manuscriptPapersCount, wordsCount,
                    sentencesCount, paragraphsCount, bytesCount,
                    selection, color, db, pin
                )
            }
        }
        return saved
    }
}

/** The notes database of the activity. */
val BaseCountActivity.database get() = getNoteViewModel()

/** Inserts a new note row for the text file just written; returns its row id. */
internal suspend fun insertNewNote(
    folderId: Int, title: String?, fileName: String, sentence: String,
    characters: Int, paper: Int, words: Int, sentences: Int, paragraphs: Int, bytes: Int,
    selection: Int, color: String?, viewModel: NotesViewModel, pin: Boolean
): Long = NoteInserter(
    folderId, title ?: "", sentence, fileName, characters, bytes, paper, words, sentences, paragraphs,
    selection, color, viewModel, pin
).insert()
