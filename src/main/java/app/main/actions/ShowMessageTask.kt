package app.main.actions

import com.google.android.material.snackbar.Snackbar
import norvetec.countablepad.ui.main.MainActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog

// Updates the note and shows a message
class ShowMessageTask(
    private val activity: MainActivity,
    private val noteId: Int,
    private val folderId: Int
) {
    /**
     * The note is moved on IO before the message is shown, and syncData runs only after
     * both.
     */
    suspend fun run() {
        withContext(Dispatchers.IO) {
            activity.noteRepository.moveNoteToFolder(noteId, folderId)
        }

        val snackbar = Snackbar.make(activity.binding.root,
                activity.getString(NPFog.d(2133823205)), Snackbar.LENGTH_SHORT)
        snackbar.show()

        activity.syncData()
    }

    /** Runs this job in the activity's lifecycle scope; the way the Java listeners start it. */
    fun start() = activity.lifecycleScope.launch { run() }
}
