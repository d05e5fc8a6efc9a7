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
        // One Date feeds both timestamps, so updatedAt and openedAt hold the same instant.
        val now = Date()

        val nowMillis = now.time

        // The lookup and the save both run inside this single IO block.
        return withContext(Dispatchers.IO) {
            // A missing note returns false before any field is written.
            val notesEntry = viewModel.getNoteById(noteId) ?:
            return@withContext false

            notesEntry.setTitle(this@NoteSaveLauncher.title)
            notesEntry.sentence = sentence
            notesEntry.characters = characters
            notesEntry.paper = paper
            notesEntry.words = words
            notesEntry.sentences = sentences
            notesEntry.lines = paragraphs
            notesEntry.bytes = bytes
            notesEntry.selection = selection
            notesEntry.pin = pin
            notesEntry.updatedAt = nowMillis
            notesEntry.openedAt = now

            viewModel.saveNote(notesEntry)
            true
        }
    }
}
