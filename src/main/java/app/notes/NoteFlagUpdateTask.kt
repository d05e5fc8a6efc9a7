/*
 * Sets a note's pin flag and stamps openedAt with the current time, then saves it. It returns
 * false, with no write, when the id matches no note.
 */
package app.notes

import java.util.Date

class NoteFlagUpdateTask(
    private val viewModel: NotesViewModel,
    private val noteId: Int,
    private val pin: Boolean
) {
    suspend fun execute(): Boolean {
        val note = viewModel.getNoteById(noteId) ?: return false

        note.pin = pin
        note.openedAt = Date()

        viewModel.saveNote(note)

        return true
    }
}
