/*
 * Recolours one note by loading it through the view model, changing its colour and saving it back.
 */
package app.notes

class NoteColorUpdateTask(
    private val viewModel: NotesViewModel,
    private val noteId: Int,
    private val color: String
) {
    /**
     * Returns false if the note is missing; otherwise saves the new color.
     */
    suspend fun execute(): Boolean {
        val note = viewModel.getNoteById(noteId) ?: return false

        note.color = color

        viewModel.saveNote(note)

        return true
    }
}
