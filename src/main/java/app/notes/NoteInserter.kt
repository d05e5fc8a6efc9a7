/*
 * Builds a new Note from the supplied text, counts and flags, then hands it to
 * NoteTimestampInserter on Dispatchers.IO and returns the Long that insert gives back. The Note is
 * assembled on the caller's context, and only the timestamping and the database write move to the
 * IO dispatcher.
 */
package app.notes

import norvetec.countablepad.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoteInserter(private val folderId: Int,
                   private val title: String,
                   private val sentence: String,
                   private val fileName: String,
                   private val characters: Int,
                   private val bytes: Int,
                   private val paper: Int,
                   private val words: Int,
                   private val sentences: Int,
                   private val paragraphs: Int,
                   private val selection: Int,
                   private val color: String?,
                   private val database: NotesViewModel,
                   private val pinned: Boolean) {

    suspend fun insert(): Long {
        // Each constructor value is copied onto the fresh Note; createdAt, updatedAt and openedAt
        // stay unset until NoteTimestampInserter assigns them.
        val note = Note(0).apply {
            this.folderId = this@NoteInserter.folderId
            this.title = this@NoteInserter.title
            this.sentence = this@NoteInserter.sentence
            this.fileName = this@NoteInserter.fileName
            this.characters = this@NoteInserter.characters
            this.bytes = this@NoteInserter.bytes
            this.paper = this@NoteInserter.paper
            this.words = this@NoteInserter.words
            this.sentences = this@NoteInserter.sentences
            // The paragraphs count is stored in the note's lines property.
            this.lines = this@NoteInserter.paragraphs
            this.selection = this@NoteInserter.selection
            // A null color falls back to the default_note_color string resource, read through the
            // view model's context.
            this.color = this@NoteInserter.color ?: this@NoteInserter.database.context.getString(R.string.default_note_color)
            this.pin = this@NoteInserter.pinned
        }
        return withContext(Dispatchers.IO) { NoteTimestampInserter(note, database).insert() }
    }

}
