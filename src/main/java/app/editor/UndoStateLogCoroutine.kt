/*
 * Saves the undo history to preferences and logs only the JSON length to Crashlytics. It does
 * nothing if either the history or the saved JSON is null.
 */
package app.editor

import com.google.firebase.crashlytics.FirebaseCrashlytics
import norvetec.countablepad.ui.EditActivity

suspend fun EditActivity.undoStateLogCoroutine() {
    val u = history ?: return
    val json = u.saveToPreferences(this) ?: return
    val crashlytics = FirebaseCrashlytics.getInstance()
    crashlytics.log("onSaveInstanceState: undo: json: length: ${json.length}")
}
