/*
 * Writes the title, sentence, counts, selection and pin flag onto an existing note and saves it.
 * The lookup, the field writes and the save run in order inside one IO block. When no note has the
 * id, the block returns false and nothing is changed.
 */
package app.notes

import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoteSaveLauncher(
    private val viewModel: NotesViewModel,
    private val noteId: Int,
    private val title: String,
    private val sentence: String,
    private val characters: Int,
    private val paper: Int,
    private val words: Int,
    private val sentences: Int,
    private val paragraphs: Int,
    private val bytes: Int,
    private val selection: Int,
    private val pin: Boolean
) {
    suspend fun execute(): Boolean {
        // A single Date is taken before the switch to IO, so updatedAt (its milliseconds) and
        // openedAt record the same instant.
        val now = Date()

        val nowMillis = now.time

        return withContext(Dispatchers.IO) {
            val note = viewModel.getNoteById(noteId) ?:
            return@withContext false

            note.setTitle(this@NoteSaveLauncher.title)
            note.sentence = sentence
            note.characters = characters
            note.paper = paper
            note.words = words
            note.sentences = sentences
            // The paragraphs count is stored in the note's lines field.
            note.lines = paragraphs
            note.bytes = bytes
            note.selection = selection
            note.pin = pin
            note.updatedAt = nowMillis
            note.openedAt = now

            viewModel.saveNote(note)
            true
        }
    }
}
