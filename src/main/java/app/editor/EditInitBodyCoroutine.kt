/*
 * Puts the given text into the editor body and, unless reader mode is on, places the cursor
 * according to a stored setting. It then launches edit-state restoring if there is no history,
 * attaches a fresh main-looper handler and marks the editor dirty. The returned Int is whatever
 * Log.d returns.
 */
package app.editor

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.notes.NotesViewModel as NoteViewModel
import settings.CacheNameProvider
import app.work.WorkUtils
import norvetec.countablepad.ui.EditActivity
import java.util.Objects
import kotlinx.coroutines.launch
import np.NPFog

suspend fun editInitBodyCoroutine(
    activity: EditActivity,
    text: String,
    state: Bundle?
): Int {
    val body = activity.binding.content.nameInput
    body.setText(text)
    if (!activity.readerMode) {
        // Resource ids are stored encoded and resolved through NPFog.d at runtime.
        val pos = WorkUtils.getStringSetting(
            activity,
            activity.getString(NPFog.d(2133822926)),
            null
        ) ?: activity.getString(NPFog.d(2133822482))
        // One setting value moves the cursor to the end. Another uses a stored int or the note's
        // saved selection. Any other value leaves the selection where setText put it.
        if (pos == activity.getString(NPFog.d(2133822485))) {
            val length = body.text?.toString()
                ?.length ?: 0
            body.setSelection(length)
        } else if (pos == activity.getString(NPFog.d(2133822484))) {
            val length = (body.text?.toString()?.length ?: 0)
            val app = activity.getCountablePadApp()
            val prefs = app.getSharedPreferences(CacheNameProvider.defaultPreferencesName(app), 0)
            val pref = prefs.getInt(app.getString(NPFog.d(2133822942)), -1)
            var sel = pref
            if (-1 >= sel) {
                // No stored position: fall back to the note's saved selection, else the end.
                val vm: NoteViewModel = activity.getNoteViewModel()
                val note = vm.getNoteById(activity.noteId)
                sel = if (note != null) {
                    if (-1 >= note.selection) length else note.selection
                } else {
                    length
                }
            }
            // This clamps to the text length so setSelection gets an index in range: a sel of 25
            // on a 10-character text becomes 10.
            body.setSelection(if (sel > length) length else sel)
        }
    }
    Objects.toString(activity.history)
    // The restore is launched in lifecycleScope and not awaited, so this function can return
    // before the state is restored.
    if (activity.history == null) {
        activity.lifecycleScope.launch {
            restoreEditState(activity, state, activity)
        }
    }
    // The handler is replaced on every call.
    activity.handler = Handler(Looper.getMainLooper())
    activity.dirty = true
    return Log.d("EditActivity", "initBody: end")
}
