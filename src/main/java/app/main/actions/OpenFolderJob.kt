/*
 * Selects the folder from the intent's id, using 0 when the extra is missing, then shows a short
 * Snackbar on binding.container with a string resource fetched through NPFog.d.
 */
package app.main.actions

import android.content.Intent
import com.google.android.material.snackbar.Snackbar
import norvetec.countablepad.ui.main.MainActivity
import np.NPFog

internal suspend fun MainActivity.openFolder(intent: Intent) {
    val folderId = intent.getIntExtra("norvetec.intent.extra.FOLDER_ID", 0)

    selectFolder(folderId)

    val message = getString(NPFog.d(2133822723))
    val messageBar = Snackbar.make(binding.container, message, Snackbar.LENGTH_SHORT)
    messageBar.show()
}
