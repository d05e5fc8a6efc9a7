package app.main.actions

import H.e_2
import c3.i_2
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
        // The current folder is read before updatePageCount so the undo action can pass it to
        // ButtonClickListener.
        val origFolderId = withContext(Dispatchers.IO) {
            activity.noteRepository.noteFolderIdLookup(noteId)
        }

        withContext(Dispatchers.IO) {
            activity.noteRepository.updatePageCount(noteId, folderId)
        }

        val snackbar = i_2.h(activity.binding.coordinator,
                activity.getString(
                        R.string.message_changed_note_folder,
                        if (folderId == 0) activity.getString(NPFog.d(2133823181)) else withContext(Dispatchers.IO) {
                            activity.folderRepository.getFolderName(folderId)
                        }
                ))
        snackbar.e()
        snackbar.i(R.string.action_undo, ButtonClickListener(activity, noteId, origFolderId))

        val actionTextColor = e_2.getColor(activity, R.color.colorYellow)
        (snackbar.i.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(actionTextColor)
        snackbar.j()

        activity.syncData()
    }
}
