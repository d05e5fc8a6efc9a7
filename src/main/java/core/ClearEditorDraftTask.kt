/*
 * Does all its work in the constructor. It removes six editor keys from the countize file and
 * commits, then removes one key from the default preferences and commits; each commit blocks until
 * written.
 */
package core

import android.content.Context
import norvetec.countablepad.BaseApplication
import norvetec.countablepad.R
import np.NPFog
import app.work.WorkUtils

/**
 * Drops the editor's unsaved note from the countize file, so the next start shows the list
 * instead of reopening the editor. The countize setting kept in the same file stays.
 */
class ClearEditorDraftTask(app: BaseApplication) {
    init {
        val editor = app.getSharedPreferences("name_word_countize_application", Context.MODE_PRIVATE).edit()
        for (key in intArrayOf(R.string.pref_key_redirect, R.string.pref_key_edit_title,
                R.string.pref_key_edit_note_id, R.string.pref_key_edit_pinned, R.string.pref_key_edit_folder_id,
                R.string.pref_key_edit_color)) {
            editor.remove(app.getString(key))
        }
        editor.commit()
        // This key lives in the default preferences, not the countize file, and its resource id
        // comes from NPFog.d.
        WorkUtils.getDefaultPreferences(app).edit().remove(app.getString(NPFog.d(2133822942))).commit()
    }
}
