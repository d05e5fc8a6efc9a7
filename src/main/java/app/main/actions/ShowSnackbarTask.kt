/*
 * Moves a note to another folder on the IO dispatcher. Then it shows a long snackbar naming the
 * destination, with an undo action tinted R.color.colorYellow.
 */
package app.main.actions

import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import norvetec.countablepad.R
import norvetec.countablepad.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

class ShowSnackbarTask(
    private val activity: MainActivity,
    private val noteId: Int,
    private val folderId: Int
) {
    suspend fun run() {
        // The current folder is read before moveNoteToFolder so the undo action can pass it to
        // ButtonClickListener.
        val origFolderId = withContext(Dispatchers.IO) {
            activity.noteRepository.noteFolderIdLookup(noteId)
        }

        withContext(Dispatchers.IO) {
            activity.noteRepository.moveNoteToFolder(noteId, folderId)
        }

        // For folderId 0 the name is a fixed resource string. Any other id reads the name from
        // folderRepository on IO while the message is being built.
        val snackbar = Snackbar.make(activity.binding.root,
                activity.getString(
                        R.string.message_changed_note_folder,
                        if (folderId == 0) activity.getString(NPFog.d(2133823181)) else withContext(Dispatchers.IO) {
                            activity.folderRepository.getFolderName(folderId)
                        }
                ), Snackbar.LENGTH_LONG)
        snackbar.setAction(R.string.action_undo, ButtonClickListener(activity, noteId, origFolderId))

        val actionTextColor = ContextCompat.getColor(activity, R.color.colorYellow)
        snackbar.setActionTextColor(actionTextColor)
        snackbar.show()

        // Runs only after the move has finished and the snackbar has been shown.
        activity.syncData()
    }
}
