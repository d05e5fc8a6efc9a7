package app.editor

import android.os.Bundle
import android.util.Log

import norvetec.countablepad.ui.EditActivity

import java.util.Objects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import np.NPFog

import app.work.WorkUtils as PreferenceUtils
import android.content.Context
import norvetec.countablepad.R
import text.NoteTextProvider

/**
 * The note id is stored before loading, and every load runs on IO while UI updates run on Main.
 */
suspend fun EditActivity.titleSetupCoroutine(savedInstanceState: Bundle?): Int {
    val id = resolveNoteId()
    noteId = id
    val note = withContext(Dispatchers.IO) { loadNote(id) }
    Objects.toString(note)
    val ctx = context()
    val readerModeKey = ctx.getString(NPFog.d(2133822883))
    val readerModeChoice = PreferenceUtils.getDefaultPreferences(ctx).getInt(readerModeKey, -1)
    // A stored preference of 0 or 1 overrides the note's own setting
    val startInReaderMode = when (readerModeChoice) {
        0 -> false
        1 -> true
        else -> note.pin
    }
    this.readerMode = startInReaderMode
    // The lock rows of the options sheet start from the note's own lock, which saving keeps.
    locked = note.pin
    // A locked note opens for reading, as the reading mode row leaves it.
    if (startInReaderMode && isEditAllowed()) withContext(Dispatchers.Main) { setEditMode(false) }
    val title = withContext(Dispatchers.IO) { loadTitle() }
    // A loaded title takes precedence. The note's own title is used only when none was loaded.
    val noteTitle = title ?: note.title
    withContext(Dispatchers.Main) { showTitle(noteTitle) }
    var body = withContext(Dispatchers.IO) { loadBody() }
    // With no saved body, the note's file is read instead. A missing file name becomes an empty
    // string.
    if (body == null) {
        val fileName = note.fileName ?: ""
        body = withContext(Dispatchers.IO) { readBodyFile(fileName) }
    }
    withContext(Dispatchers.Main) { showBody(body, savedInstanceState) }
    // The return value is Log.d's result, not a setup status.
    return Log.d("EditActivity", "setupTitleAndBody: end")
}

private fun EditActivity.context(): Context = this

@JvmName("titleSetupCoroutineOf")
suspend fun titleSetupCoroutine(activity: EditActivity, savedInstanceState: Bundle?) = activity.titleSetupCoroutine(savedInstanceState)

// The draft kept for the editor by EditActivity.persistNote (see BaseApplication).
private fun EditActivity.draft() = getCountablePadApp().getSharedPreferences("name_word_countize_application", 0)

/** The draft's title, or null without a draft. */
fun EditActivity.loadTitle(): String? = draft().getString(getString(R.string.pref_key_edit_title), null)

/** The draft's text, or null without a draft. */
fun EditActivity.loadBody(): String? = draft().getString(getString(R.string.pref_key_redirect), null)

fun EditActivity.readBodyFile(fileName: String) = NoteTextProvider(fileName, this).run()

suspend fun EditActivity.showTitle(title: String) = setDraftTextCoroutine(title)

suspend fun EditActivity.showBody(body: String, savedInstanceState: Bundle?) = editInitBodyCoroutine(this, body, savedInstanceState)
