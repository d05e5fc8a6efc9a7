/*
 * Persists the editor's note through EditActivity.persistNote.
 */
package app.editor

import norvetec.countablepad.ui.EditActivity

suspend fun EditActivity.activityResumeCoroutine() = EditActivity.persistNote(this)
