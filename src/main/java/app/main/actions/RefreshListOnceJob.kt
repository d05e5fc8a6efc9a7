package app.main.actions

import norvetec.countablepad.ui.main.MainActivity

/**
 * Redraws from the cached listedNotes; nothing is reloaded from storage.
 */
internal suspend fun MainActivity.refreshListOnce(forceReload: Boolean) {
    showFolders(listedNotes, forceReload)
}
