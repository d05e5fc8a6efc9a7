/*
 * Saves edits to an existing note in two IO steps: the text is written to the file named in the
 * note's row, then that row gets the title, preview, counts, selection and pin. If the file write
 * fails, the method returns false before the row is touched, so the row keeps its earlier stats.
 * Both helpers run as suspend calls.
 */
package app.notes

import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class EditSaveTask(
    private val activity: EditActivity, private val id: Int,
    private val text: String?, private val title: String?,
    private val selection: Int, private val pin: Boolean
) {
    suspend operator fun invoke(): Boolean {
        val db = activity.database
        val fileName = withContext(Dispatchers.IO) {
            // Per its doc, a missing note gives "", and that is passed to writeTextFile unchanged.
            noteFileNameLookup(db, id)
        }
        val saved = withContext(Dispatchers.IO) {
            writeTextFile(activity, fileName, text)
        }
        if (!saved) {
            return false
        }

        val noteDb = activity.database
        // The preview and counts are taken from the activity as they stand after the file write,
        // and are stored without being recomputed here.
        val sentence = activity.sentencePreview
        val charactersCount = activity.charactersCount
        val manuscriptPapersCount = activity.manuscriptPapersCount
        val wordsCount = activity.wordsCount
        val sentencesCount = activity.sentencesCount
        val paragraphsCount = activity.paragraphsCount
        val bytesCount = activity.bytesCount
        val result = withContext(Dispatchers.IO) {
            saveNoteWithStats(
                noteDb, id, title, sentence,
                charactersCount, manuscriptPapersCount, wordsCount,
                sentencesCount, paragraphsCount, bytesCount,
                selection, pin
            )
        }
        // This is what saveNoteWithStats reports, and that helper stores a null title as "".
        return result
    }
}

/** The file name of the note's text; "" for a missing note. */
internal suspend fun noteFileNameLookup(viewModel: NotesViewModel, id: Int): String =
    coroutineScope { NoteFileNameLookup(viewModel, id).invoke(this) }

/** Updates an existing note's row with the title, preview, counts, selection and pin. */
internal suspend fun saveNoteWithStats(
    viewModel: NotesViewModel, id: Int, title: String?, sentence: String,
    characters: Int, paper: Int, words: Int, sentences: Int, paragraphs: Int, bytes: Int,
    selection: Int, pin: Boolean
): Boolean = NoteSaveLauncher(
    viewModel, id, title ?: "", sentence, characters, paper, words, sentences, paragraphs, bytes, selection, pin
).execute()
