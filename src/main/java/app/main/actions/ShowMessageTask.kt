package app.main.actions

import c3.i_2
import norvetec.countablepad.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

// Updates the note and shows a message
class ShowMessageTask(
    private val activity: MainActivity,
    private val noteId: Int,
    private val folderId: Int
) {
    /**
     * The page count is updated on IO before the message is shown, and syncData runs only after
     * both.
     */
    suspend fun run() {
        withContext(Dispatchers.IO) {
            activity.noteRepository.updatePageCount(noteId, folderId)
        }

        val snackbar = i_2.h(activity.binding.coordinator,
                activity.getString(NPFog.d(2133823205)))
        snackbar.e()
        snackbar.j()

        activity.syncData()
    }
}
