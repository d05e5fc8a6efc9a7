/*
 * Sets or clears a note's pin flag by id and saves it. It returns false, saving nothing, when no
 * note has that id.
 */
package app.notes

class NoteFlagSetTask(
    private val viewModel: NotesViewModel,
    private val noteId: Int,
    private val pin: Boolean
) {
    suspend fun execute(): Boolean {
        val note = viewModel.getNoteById(noteId) ?: return false

        note.pin = pin

        viewModel.saveNote(note)

        return true
    }
}
