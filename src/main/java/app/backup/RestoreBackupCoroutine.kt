/*
 * Restores notes, folders and settings from a downloaded JSON backup, replacing what the app
 * already holds. restore shows a progress dialog and fetches the backup text on the IO dispatcher.
 * It then checks the notes section and deletes every stored note file, note row and folder. After
 * that it writes the backup's notes, folders and preferences back. Database and file work runs
 * inside withContext(Dispatchers.IO), while finishRestore runs on Dispatchers.Main.
 * isPlainFileName picks which note entries are checked and restored, so both note loops see the
 * same subset of the array.
 */
package app.backup

import android.util.Log
import norvetec.countablepad.R
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import app.persistence.dao.FolderEntity
import app.folder.edit.allFoldersByRowid
import app.folder.edit.deleteFolder
import app.folder.edit.insertFolder
import app.notes.writeTextFile as writeNoteFile
import app.notes.Note
import app.notes.AllNotesLoader
import app.notes.NoteSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.Date
import strings.pool.BackupStrings

/**
 * Holds only the fragment it restores into; that fragment supplies the activity, context and
 * preference manager used throughout restore, so it must stay attached while a restore runs.
 */
class RestoreBackupCoroutine(private val fragment: BackupSettingsFragment) {

    /**
     * Runs the whole restore in one pass. The validation loop has already read every required note
     * field, so the getInt and getString calls for those fields in the insert loop do not throw
     * for entries that pass isPlainFileName.
     */
    suspend fun restore(): Int {
        // The fragment must be hosted by a SettingsBackupAndRestoreActivity; otherwise
        // requireActivity or the cast throws before the dialog appears.
        val activity = fragment.requireActivity() as SettingsBackupAndRestoreActivity
        val title = activity.getString(R.string.backup_from_cloud_title)
        val message = activity.getString(R.string.backup_from_cloud_message)
        // The dialog is shown before the download starts and is dismissed at the end, whether or
        // not a backup arrived.
        activity.showProgressDialog(title, message)

        // Stays empty when no backup is downloaded; otherwise it holds the size label that is
        // handed to finishRestore.
        var restoredFileSize = ""

        // The download runs off the calling thread. A null result skips every step below, so no
        // note or folder is deleted.
        val json = withContext(Dispatchers.IO) {
            downloadBackupFile(activity)
        }
        if (json != null) {

            // Human-readable size of the backup, e.g. "(12KB)"
            val size = json.toByteArray(charset = Charsets.UTF_8).size
            // The size is measured on the UTF-8 bytes, not the character count, and integer
            // division truncates. For example, 5000 bytes gives (4KB), 1023 bytes gives (1023B),
            // and 2,500,000 bytes gives (2MB).
            restoredFileSize = when {
                1024 > size -> "($size" + "B)"
                1048576 > size -> "(${size / 1024}" + "KB)"
                else -> "(${size / 1048576}" + "MB)"
            }

            // JSONObject throws JSONException when the text is not a JSON object, and this happens
            // before anything is deleted.
            val backup = JSONObject(json)
            // The sections and each note's required fields are read before anything is deleted, so a
            // backup that lacks them stops the restore with the notes and folders still in place.
            val db = backup.getJSONObject("db")
            val notesJsonArray = db.getJSONArray("notes")
            // The required values are read only to make them throw if absent, and are then
            // discarded. Optional fields such as folder_id, sentences or title are left to the
            // insert loop, where each has its own fallback.
            for (i in 0 until notesJsonArray.length()) notesJsonArray.getJSONObject(i).run {
                // Entries whose file name is rejected by isPlainFileName are neither checked here
                // nor restored below; the insert loop applies the same test.
                if (isPlainFileName(optString("file_name"))) {
                    getInt("id"); getString("body"); getLong("updated_at"); getInt("characters")
                    getInt("paper"); getInt("words"); getInt("bytes"); getString("color")
                }
            }
            // Also read before deletion, so a backup without a preferences object fails before any
            // note is removed.
            val preferences = backup.getJSONObject("preferences")
            val noteDatabase = activity.getNoteDatabase()
            // Every stored note is loaded first. Then, one note at a time, its private file is
            // removed and its row is deleted on the IO dispatcher.
            withContext(Dispatchers.IO) { AllNotesLoader(noteDatabase).load() }.forEach { note ->

                activity.deleteFile(note.fileName)
                val noteDb = activity.getNoteDatabase()
                withContext(Dispatchers.IO) {
                    noteDb.delete(note)
                }
            }
            val folderRepository = activity.getFolderRepository()
            // Folders are cleared only after all notes are gone; each folder returned by
            // allFoldersByRowid is passed to deleteFolder.
            withContext(Dispatchers.IO) { folderRepository.allFoldersByRowid() }.forEach {
                val repository = activity.getFolderRepository()
                withContext(Dispatchers.IO) {
                    repository.deleteFolder(it)
                }
            }
            // Notes are written before any folder is inserted, and each note keeps the id and
            // folder_id stored in the backup.
            for (i in 0 until notesJsonArray.length()) {
                if (!isPlainFileName(notesJsonArray.getJSONObject(i).optString("file_name"))) continue
                notesJsonArray.getJSONObject(i).run {
                    val note = Note(0)
                    note.id = getInt("id")
                    try {
                        // When folder_id is missing, folderId keeps the value the Note constructor
                        // gave it.
                        note.folderId = getInt("folder_id")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // The backup leaves out a file name or sentence that is null; it comes back null.
                    val fileName = if (isNull("file_name")) null else getString("file_name")
                    val context = fragment.requireContext()
                    val body = getString("body")
                    note.fileName = fileName

                    // A note whose file name is null still gets a database row but no file.
                    withContext(Dispatchers.IO) {
                        if (fileName != null) writeNoteFile(context, fileName, body)
                    }

                    note.sentence = if (isNull("sentence")) null else getString("sentence")
                    note.updatedAt = getLong("updated_at")

                    // Older backups may lack these timestamps; fall back to "updated_at"
                    note.createdAt = Date().also { dt ->
                        dt.time = try {
                            getLong("created_at")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            getLong("updated_at")
                        }
                    }
                    // openedAt uses the same fallback as createdAt, so a backup that has only
                    // updated_at gives all three timestamps the same instant.
                    note.openedAt = Date().also { openedAt ->
                        openedAt.time = try {
                            getLong("opened_at")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            getLong("updated_at")
                        }
                    }

                    note.characters = getInt("characters")
                    note.paper = getInt("paper")
                    note.words = getInt("words")
                    // sentences, paragraphs, selection, title and pin are optional. A missing one
                    // logs the exception and leaves the Note's own value in place.
                    try {
                        note.sentences = getInt("sentences")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    try {
                        // The backup's paragraphs count is stored into the note's lines field.
                        note.lines = getInt("paragraphs")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    note.bytes = getInt("bytes")
                    note.color = getString("color")

                    try {
                        note.selection = getInt("selection")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    try {
                        note.title = getString("title")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    try {
                        note.pin = getBoolean("pin")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    val noteDb = activity.getNoteDatabase()
                    // Each note is saved as soon as its entry is read, right after its file is
                    // written.
                    withContext(Dispatchers.IO) { NoteSaver(noteDb, note).save() }
                }
            }

            // The outer catch covers a backup with no folders array. In that case the notes are
            // already restored and the preference steps still run.
            try {
                val foldersJsonArray = db.getJSONArray("folders")
                // A folder that lacks a field is skipped; the folders after it are still restored.
                for (i in 0 until foldersJsonArray.length()) try {
                    foldersJsonArray.getJSONObject(i).run {
                        val folder = FolderEntity().apply {
                            // All four folder fields are required; a missing one throws before
                            // insertFolder, so only that folder is skipped.
                            id = getInt("id")
                            name = getString("name")
                            createdAt =
                                Date().also {
                                    it.time = getLong("created_at")
                                }
                            sortOrder = getInt("sort_order")
                        }
                        val repository = activity.getFolderRepository()
                        withContext(Dispatchers.IO) {
                            insertFolder(
                                repository,
                                folder
                            )
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Each preference call passes the backup's preferences object, a key resource and the
            // default for that key to a restore helper. The calls do not use each other's results.
            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.dark_mode_key,
                defaultValue = false
            )

            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.dynamic_color_key,
                defaultValue = true
            )

            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.detect_url_key,
                defaultValue = true
            )

            restoreStringPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.countize_mode_key,
                defaultValue = activity.getString(R.string.letters)
            )

            restoreStringPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.countize_line_mode_key,
                defaultValue = "invalid"
            )

            restoreIntPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.counter_mode_key,
                defaultValue = activity.resources.getInteger(R.integer.num_counter_modes)
            )

            restoreStringPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.sort_selector_key,
                defaultValue = activity.getString(R.string.sort_key_date_desc)
            )

            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.show_name_on_list_item_key,
                defaultValue = true
            )

            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.show_last_modified_date_key,
                defaultValue = true
            )

            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.show_sentence_key,
                defaultValue = true
            )

            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.is_pro_key,
                defaultValue = false
            )

            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.a11y_on_key,
                defaultValue = true
            )

            restoreStringPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.get_pro_result_key,
                defaultValue = activity.getString(R.string.get_pro_result_unknown)
            )

            restoreStringPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.display_count_pref_key,
                defaultValue = activity.getString(R.string.number_key_sentences)
            )

            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.incant_on_key,
                defaultValue = false
            )

            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.break_summary_key,
                defaultValue = false
            )

            restoreStringPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.get_backup_result_key,
                defaultValue = activity.getString(R.string.unknown)
            )

            restoreStringPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.tags_key,
                defaultValue = activity.getString(R.string.tags_default_value)
            )

            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.a11y_remove_folder_key,
                defaultValue = false
            )

            val context = fragment.requireContext()
            // The folder sort order is a string set, so it is read from a JSON array here instead
            // of through the restore helpers.
            var defValue: Set<String> =
                context.resources.getStringArray(R.array.setting_screen_array).toSet()
            val key = fragment.getString(R.string.sort_folder_key)
            try {
                // LinkedHashSet keeps the array order and drops repeats, so ["b","a","b"] becomes
                // {b, a}.
                val restored = LinkedHashSet<String>()
                preferences.getJSONArray(key).let { jsonArray ->
                    for (i in 0 until jsonArray.length()) {
                        restored += jsonArray.getString(i)
                    }
                }
                // The default is replaced only after the whole array has been read. A failure at
                // any element keeps the full default set, while an empty array stores an empty
                // set.
                defValue = restored
            } catch (e: JSONException) {
                // Missing or malformed entry: keep the default set
            }

            // apply writes asynchronously. If the fragment has no SharedPreferences, the ?. chain
            // writes nothing.
            fragment.preferenceManager.sharedPreferences?.edit()?.putStringSet(key, defValue)?.apply()

            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.daily_writing_tracking_checkbox_key,
                defaultValue = false
            )

            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.folder_count_day_checkbox_key,
                defaultValue = false
            )

            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.auto_backup_checkbox_key,
                defaultValue = true
            )

            restoreStringPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.auto_backup_file_name_key,
                defaultValue = activity.getString(R.string.auto_backup_default_file_name)
            )

            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.auto_backup_all_notes_checkbox_key,
                defaultValue = false
            )

            restoreStringPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.auto_backup_folder_key,
                defaultValue = null
            )

            restoreIntPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.auto_backup_days_key,
                defaultValue = 10
            )

            restoreStringPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.record_time_in_title_key,
                defaultValue = activity.getString(R.string.record_time_in_title_default_value)
            )

            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.record_time_in_title_ellipsize_start_key,
                defaultValue = false
            )

            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.record_time_in_title_12key,
                defaultValue = false
            )

            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.record_time_in_title_space_after_aiuto_key,
                defaultValue = false
            )

            restoreBooleanPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.show_percentage_of_used_space_key,
                defaultValue = false
            )

            restoreIntPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.recycle_retention_days_key,
                defaultValue = -1
            )

            restoreStringPref(
                fragment = fragment,
                preferences = preferences,
                key = R.string.recycle_retention_unit_key,
                defaultValue = BackupStrings.recycleRetentionUnitDefault
            )

            // From here on, values are handed to the application object's save methods instead of
            // the preference helpers.
            val application =
                (fragment.requireActivity() as SettingsBackupAndRestoreActivity).getBaseApplication()

            // Older backups have no counting mode; it then goes back to its default, 0.
            application.countizeMode =
                preferences.optInt(application.getString(R.string.countize_mode_int_key), 0)

            // An empty font string is saved as null, the same as a missing key.
            try {
                preferences.getString(application.getString(R.string.font_for_countable_pad_key))
                    .let { string ->
                        application.saveTypeface(if (string.isEmpty()) null else string)
                    }
            } catch (e: JSONException) {
                e.printStackTrace()
                application.saveTypeface(null)
            }

            try {
                preferences.getString(application.getString(R.string.font_for_countable_pad_set_key))
                    .let { string ->
                        application.saveSettableTypefaceKey(if (string.isEmpty()) null else string)
                    }
            } catch (e: JSONException) {
                e.printStackTrace()
                application.saveSettableTypefaceKey(null)
            }

            // A missing display count, counter mode or file number is saved as -1 in each of these
            // blocks.
            try {
                application.saveDisplayCount(
                    preferences.getInt(application.getString(R.string.display_count_int_key))
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                application.saveDisplayCount(-1)
            }

            try {
                application.saveCounterMode(
                    preferences.getInt(application.getString(R.string.counter_mode_int_key))
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                application.saveCounterMode(-1)
            }

            try {
                application.saveFileNumber(
                    preferences.getInt(application.getString(R.string.key_id_on_foot_message_key))
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                application.saveFileNumber(-1)
            }

            // A missing font name saves null. Unlike the two typeface keys, an empty string is
            // saved as it is.
            try {
                application.saveLastName(
                    preferences.getString(application.getString(R.string.font_name_key))
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                application.saveLastName(null)
            }

            // finishRestore is reached only when a backup was downloaded and parsed, and it gets
            // the size label built above.
            withContext(Dispatchers.Main) {
                finishRestore(
                    fragment = fragment,
                    activity = activity,
                    restoredFileSize = restoredFileSize
                )
            }
        }

        // Also reached after a null download, so the dialog does not stay open on that path.
        activity.dismissProgressDialog()

        // The returned Int is Log.d's result for the end message. Both paths return it, so it says
        // nothing about whether a backup was restored.
        return Log.d("SBARFragment", "doRestore: end")
    }

    /**
     * Accepts a bare name only. ".", "..", and any name holding '/' or the platform separator are
     * refused, so a backup entry cannot name a parent or nested path; an empty name passes.
     */
    private fun isPlainFileName(name: String): Boolean =
        name != "." && name != ".." && !name.contains('/') && !name.contains(File.separatorChar)
}
