/*
 * Collects the app's user settings into one flat JSON object for a backup, with each entry keyed
 * by its preference key string. Most values come from the fragment's preference holder, a few come
 * from other shared preference files of the application, and two come from typeface reads that run
 * on the IO dispatcher. Everything else runs on the caller's dispatcher. Each read supplies its
 * own default, so unset settings are exported with a value wherever one is given. The fragment
 * must be attached, because requireActivity and requireContext throw otherwise.
 */
package app.backup

import android.content.Context
import android.util.Log
import app.preload.readTypeface
import app.preload.readTypefaceKey
import settings.CacheNameProvider
import app.work.WorkUtils
import norvetec.countablepad.R
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

suspend fun exportSettingsJson(fragment: BackupSettingsFragment) : JSONObject {
    val settingsObject = JSONObject() // Settings
    // If getPreferences() returns null, every boolean and int entry below evaluates to null, and
    // JSONObject.put with a null value removes the key, so those settings are left out of the
    // export. String entries that use the elvis fallback still get their resource default.
    settingsObject.put(fragment.getString(R.string.app_pref_boolean_autoskip_text), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.app_pref_boolean_autoskip_text), false))
    settingsObject.put(fragment.getString(R.string.app_pref_restore_toolbar_other), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.app_pref_restore_toolbar_other), true))
    settingsObject.put(fragment.getString(R.string.app_pref_boolean_autosave_settings), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.app_pref_boolean_autosave_settings), true))
    // The elvis fallback covers both an unset key and missing preferences; for example, with no
    // stored suffix the export holds the suffix default text from resources.
    settingsObject.put(fragment.getString(R.string.app_pref_suffix), fragment.preferenceHolder.getPreferences()?.getString(fragment.getString(R.string.app_pref_suffix), null) ?: fragment.getString(R.string.app_pref_suffix_default_value_text))
    // The default count comes from an integer resource rather than a literal, so it follows
    // whatever that resource holds.
    settingsObject.put(fragment.getString(R.string.app_pref_rename_file_dialog_name), fragment.preferenceHolder.getPreferences()?.getInt(fragment.getString(R.string.app_pref_rename_file_dialog_name), fragment.resources.getInteger(R.integer.app_pref_rename_file_dialog_name_default_value_integer)))
    settingsObject.put(fragment.getString(R.string.app_pref_file_tag), fragment.preferenceHolder.getPreferences()?.getString(fragment.getString(R.string.app_pref_file_tag), null) ?: fragment.getString(R.string.app_pref_file_tag_default_value_text))
    settingsObject.put(fragment.getString(R.string.app_pref_boolean_backup_log), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.app_pref_boolean_backup_log), true))
    settingsObject.put(fragment.getString(R.string.no_backup_and_restore_log), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.no_backup_and_restore_log), true))
    settingsObject.put(fragment.getString(R.string.no_backup_and_restore_log_note), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.no_backup_and_restore_log_note), true))
    settingsObject.put(fragment.getString(R.string.no_backup_and_restore_log_print_out), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.no_backup_and_restore_log_print_out), false))
    settingsObject.put(fragment.getString(R.string.no_backup_and_restore_log_restore), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.no_backup_and_restore_log_restore), true))
    settingsObject.put(fragment.getString(R.string.app_pref_filesorting), fragment.preferenceHolder.getPreferences()?.getString(fragment.getString(R.string.app_pref_filesorting), null) ?: fragment.getString(R.string.app_pref_filesort_default_value_text))
    settingsObject.put(fragment.getString(R.string.app_pref_folder_sorting), fragment.preferenceHolder.getPreferences()?.getString(fragment.getString(R.string.app_pref_folder_sorting), null) ?: fragment.getString(R.string.app_pref_filesort_folders_default_value_text))
    settingsObject.put(fragment.getString(R.string.app_pref_use_drawer_list), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.app_pref_use_drawer_list), false))
    settingsObject.put(fragment.getString(R.string.app_pref_show_description_dialog_title), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.app_pref_show_description_dialog_title), false))
    // Key and default come from differently named resources; this entry falls back to the
    // description sorting default text.
    settingsObject.put(fragment.getString(R.string.app_pref_description_dialog_content_text), fragment.preferenceHolder.getPreferences()?.getString(fragment.getString(R.string.app_pref_description_dialog_content_text), null) ?: fragment.getString(R.string.app_pref_filesort_description_sorting_default_value_text))
    settingsObject.put(fragment.getString(R.string.app_pref_last_save), fragment.preferenceHolder.getPreferences()?.getString(fragment.getString(R.string.app_pref_last_save), null) ?: fragment.getString(R.string.app_pref_last_save_on_back))
    settingsObject.put(fragment.getString(R.string.app_pref_keep_screen_on), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.app_pref_keep_screen_on), false))
    // Falls back to the entries of the default array when no set was stored
    val stringSet = fragment.preferenceHolder.getPreferences()?.getStringSet(fragment.getString(R.string.app_pref_string_set), null)
        ?: LinkedHashSet<String>().also { defaultSet ->
            for (value in fragment.requireContext().resources.getStringArray(R.array.app_pref_string_set_default_values)) {
                defaultSet.add(value)
            }
        }
    // The set is copied element by element into a JSON array so it is written as a list; a stored
    // set contributes its elements in whatever order its iteration gives.
    val stringSetArray = JSONArray()
    for (value in stringSet) {
        stringSetArray.put(value)
    }
    settingsObject.put(fragment.getString(R.string.app_pref_string_set), stringSetArray)
    settingsObject.put(fragment.getString(R.string.no_backups_list_folder_text), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.no_backups_list_folder_text), false))
    settingsObject.put(fragment.getString(R.string.app_pref_use_black_screen_theme), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.app_pref_use_black_screen_theme), false))
    settingsObject.put(fragment.getString(R.string.app_pref_ignore_case), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.app_pref_ignore_case), true))
    settingsObject.put(fragment.getString(R.string.app_pref_default_toolbar_show), fragment.preferenceHolder.getPreferences()?.getString(fragment.getString(R.string.app_pref_default_toolbar_show), null) ?: fragment.getString(R.string.app_pref_default_toolbar_show_default_value_text))
    settingsObject.put(fragment.getString(R.string.app_pref_default_toolbar_allow_contents), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.app_pref_default_toolbar_allow_contents), false))
    // There is no fallback here, so an unset value leaves this key out of the export.
    settingsObject.put(fragment.getString(R.string.app_pref_default_ignored_type_dialog_defaults_key), fragment.preferenceHolder.getPreferences()?.getString(fragment.getString(R.string.app_pref_default_ignored_type_dialog_defaults_key), null))
    settingsObject.put(fragment.getString(R.string.app_pref_goal_words), fragment.preferenceHolder.getPreferences()?.getInt(fragment.getString(R.string.app_pref_goal_words), 10))
    settingsObject.put(fragment.getString(R.string.language_code),
        fragment.preferenceHolder.getPreferences()
            ?.getString(fragment.getString(R.string.language_code), null)
            ?: fragment.getString(R.string.default_language_code)
    );
    // The shortcut flags each default to false when unset.
    settingsObject.put(fragment.getString(R.string.shortcut_add_note), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.shortcut_add_note), false))
    settingsObject.put(fragment.getString(R.string.shortcut_notes), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.shortcut_notes), false))
    settingsObject.put(fragment.getString(R.string.shortcut_feedback), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.shortcut_feedback), false))
    settingsObject.put(fragment.getString(R.string.app_pref_boolean_utilize_shortcuts), fragment.preferenceHolder.getPreferences()?.getBoolean(fragment.getString(R.string.app_pref_boolean_utilize_shortcuts), false))
    // An unset favorites id exports as -1 and an unset favorites name as an empty string.
    settingsObject.put(fragment.getString(R.string.current_favorites_id), fragment.preferenceHolder.getPreferences()?.getInt(fragment.getString(R.string.current_favorites_id), -1))
    settingsObject.put(fragment.getString(R.string.current_favorites_name), fragment.preferenceHolder.getPreferences()?.getString(fragment.getString(R.string.current_favorites_name),""))
    // The activity's application object supplies the remaining values, which live outside the
    // fragment's preference holder.
    val countablePadApp = (fragment.requireActivity() as SettingsBackupAndRestoreActivity).getCountablePadApp()
    // The start word count is read from a separate private preferences file opened by its literal
    // name, and exports 0 when unset. The same resource string serves as both the JSON key and the
    // preference key.
    settingsObject.put(countablePadApp.getString(
        R.string.view_model_factory_name_countize_start_word),
        countablePadApp.getSharedPreferences(
            "name_word_countize_application",
            Context.MODE_PRIVATE)
            .getInt(countablePadApp.getString(R.string.view_model_factory_name_countize_start_word), 0)
    )
    // Both typeface reads run on the IO dispatcher, and the function resumes on the caller's
    // dispatcher afterwards; a null result drops its key from the object.
    val preloadTaskInstance = withContext(Dispatchers.IO) {
        readTypeface(countablePadApp)
    }
    settingsObject.put(countablePadApp.getString(R.string.view_model_factory_name_application_preload_task), preloadTaskInstance)

    val preferenceReader = withContext(Dispatchers.IO) {
        readTypefaceKey(countablePadApp)
    }
    settingsObject.put(countablePadApp.getString(R.string.view_model_factory_name_preference_reader), preferenceReader)
    // The default folder id comes from the preferences file named by CacheNameProvider and exports
    // -1 when unset.
    settingsObject.put(countablePadApp.getString(R.string.view_model_factory_name_default_folder_id), countablePadApp.getSharedPreferences(
        CacheNameProvider.defaultPreferencesName(countablePadApp),
        Context.MODE_PRIVATE)
        .getInt(countablePadApp.getString(R.string.view_model_factory_name_default_folder_id), -1))
    // The last note id and last folder id are read from the default preferences of WorkUtils, each
    // exporting -1 when unset.
    settingsObject.put(countablePadApp.getString(R.string.app_pref_shared_preferences_last_note_id), WorkUtils.getDefaultPreferences(countablePadApp)
        .getInt(countablePadApp.getString(R.string.app_pref_shared_preferences_last_note_id), -1))
    settingsObject.put(countablePadApp.getString(R.string.app_pref_shared_preferences_last_folder_id), WorkUtils.getDefaultPreferences(countablePadApp)
        .getInt(countablePadApp.getString(R.string.app_pref_shared_preferences_last_folder_id), -1))
    // If getStringSetting returns null, which is the default passed here, this key is dropped from
    // the object.
    settingsObject.put(countablePadApp.getString(R.string.app_pref_shared_preferences_current_folder_name),
        WorkUtils.getStringSetting(
            countablePadApp,
            countablePadApp.getString(R.string.app_pref_shared_preferences_current_folder_name),
            null)
    )
    // Logs the whole object, with every exported value, at debug level.
    Log.d(BackupSettingsFragment.TAG, "BACKUP HERE 04E -> settingsObject: ${settingsObject.toString()}");

    return settingsObject
}
