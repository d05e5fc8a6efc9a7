/*
 * Persists the editor's note the same way activityResumeCoroutine does.
 */
package app.editor

import norvetec.countablepad.ui.EditActivity

suspend fun EditActivity.activityStartCoroutine() =
    EditActivity.persistNote(this)
