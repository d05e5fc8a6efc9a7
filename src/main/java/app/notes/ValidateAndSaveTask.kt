package app.notes

import norvetec.countablepad.R
import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValidateAndSaveTask(
    private val textChanged: Boolean, private val activity: EditActivity,
    private val id: Int, private val folderId: Int, private val title: String?,
    private val text: String?, private val selection: Int,
    private val color: String?, private val pin: Boolean
) {
    suspend operator fun invoke(): Boolean {
        // When the text has not changed, only the note flag is updated. No file is written
        // and no progress message is shown.
        if (!textChanged) {
            val db = activity.database
            withContext(Dispatchers.IO) {
                updateNoteFlag(db, id, pin)
            }
            activity.onSaveCompleted()
            return true
        }

        // warnIfStillCounting runs on Main. True means saving is denied.
        val denied = withContext(Dispatchers.Main) {
            warnIfStillCounting(activity)
        }
        if (denied) {
            return false
        }
        activity.showMessage(R.string.progress_saving_note)
        // An id of 1 or more is an existing note that is edited in place. Any other id saves a
        // new note.
        val saved = if (id >= 1) {
            withContext(Dispatchers.IO) {
                EditSaveTask(activity, id, text, title, selection, pin).invoke()
            }
        } else {
            withContext(Dispatchers.IO) {
                SaveNewNoteTask(activity, text, folderId, title, selection, color, pin).invoke()
            }
        }
        if (!saved) {
            activity.showMessage(R.string.progress_failed_save_note)
            return false
        }
        activity.showMessage(R.string.progress_completed)
        activity.onSaveCompleted()
        return true
    }
}

/** Nothing changed: only the pin and the time the note was opened are stored. */
internal suspend fun updateNoteFlag(viewModel: NotesViewModel, id: Int, pin: Boolean) =
    NoteFlagUpdateTask(viewModel, id, pin).execute()

/** True, after a wait message, while the counts are still being computed. */
internal fun warnIfStillCounting(activity: BaseCountActivity) = activity.showProgressWarning()
