/*
 * Closes the note activity, first saving any nonempty text as a new note on the IO dispatcher.
 * Empty text finishes at once. If showProgressWarning returns true, the method returns and the
 * activity stays open.
 */
package app.notes

import norvetec.countablepad.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloseNoteTask(
    private val fullText: String, private val title: String?,
    private val noteActivity: BaseCountActivity
) {
    suspend operator fun invoke() {
        if (fullText.isEmpty()) {
            noteActivity.finish()
            return
        }
        val progress = noteActivity.showProgressWarning()
        if (progress) {
            return
        }

        val saved = withContext(Dispatchers.IO) {
            // Saves with folder 0, selection -1, no color and no pin.
            SaveNewNoteTask(noteActivity, fullText, 0, title, -1, null, false).invoke()
        }
        // On a failed save the activity stays open so the text is not lost.
        if (!saved) {
            noteActivity.showMessage(R.string.progress_failed_auto_save_note)
            return
        }
        noteActivity.showMessage(R.string.progress_completed_auto_save_note)
        noteActivity.finish()
    }
}
