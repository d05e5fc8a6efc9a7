/*
 * Selects the folder whose id the intent carries, using 0 when the extra is absent.
 */
package app.main.actions

import android.content.Intent
import norvetec.countablepad.ui.main.MainActivity

internal suspend fun MainActivity.loadFolder(intent: Intent) {
    val folderId = intent.getIntExtra("norvetec.intent.extra.FOLDER_ID", 0)

    selectFolder(folderId)
}
