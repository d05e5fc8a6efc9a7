/*
 * Builds the app process: onCreate starts both ad SDKs and then the app initializer, and the
 * instance methods persist user choices to SharedPreferences, some on the IO dispatcher. Editor
 * state for an unsaved note goes into the shared "name_word_countize_application" file through
 * editorState(), which also holds the countize mode. The companion resolves the chosen UI language
 * from preferences into a Locale, classifies it as East Asian or Korean, and rewraps a Context so
 * that locale leads its configuration. It also owns the static list of note colours, filled once
 * when the companion is initialized.
 */
package norvetec.countablepad

import constants.strings.StringConstants
import compat.LocaleCompat
import app.ads.ThemeApplication
import app.color.NoteColor
import app.work.WorkUtils
import android.content.Context
import android.os.Build
import android.os.LocaleList
import com.elvovia.ad.FiveAd
import com.elvovia.ad.FiveAdConfig
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import core.LocaleUtils
import core.ClearEditorDraftTask
import core.SaveTypefaceTask
import core.SaveTypefaceKeyTask
import core.NoteColorList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import settings.CacheNameProvider
import ads.TestDevices
import startup.AppInitializer
import java.util.Locale

open class BaseApplication : ThemeApplication() {
    /**
     * Ad SDKs are initialized before AppInitializer runs: FiveAd first, then MobileAds, whose
     * global request configuration gets the test device ids right after its initialize call.
     */
    final override fun onCreate() {
    super.onCreate()

        val config = FiveAdConfig(FIVE_MEDIA_ID).apply {
            this.isTest = false
        }
        FiveAd.initialize(this, config)
        MobileAds.initialize(this)
        val requestBuilder = RequestConfiguration.Builder()
                .setTestDeviceIds(TestDevices.ids)
        MobileAds.setRequestConfiguration(requestBuilder.build())
        val themeName = getString(R.string.theme_entry_name)
        // The AppInitializer instance is not stored, so only the work done while it is being
        // constructed takes effect.
        AppInitializer(this, themeName)
    }

    suspend fun prepareStorage () {
        // Switching to Dispatchers.IO keeps the draft-clearing task off the caller's thread; the
        // caller suspends until the task's constructor returns.
        withContext(Dispatchers.IO) {
            ClearEditorDraftTask(this@BaseApplication)
        }
    }

    suspend fun saveTypefaceAsync (typeface: String) {
    // Same as saveTypeface, but run on the IO dispatcher so a coroutine on the main thread can
    // call it.
    withContext(Dispatchers.IO) {
        SaveTypefaceTask(this@BaseApplication, typeface)
    }
}

    fun saveLastName(name: String?) {
        // A null name is passed straight to putString, which removes the key; apply() updates
        // memory at once and writes to disk later.
        WorkUtils.getDefaultPreferences(this).edit().putString(getString(R.string.setting_last_name), name).apply()
    }

    fun saveDisplayCount(count: Int) {
        // The default file is reached here by its name from CacheNameProvider, while saveLastName
        // and saveFileNumber use WorkUtils.getDefaultPreferences.
        val prefs = getSharedPreferences(CacheNameProvider.defaultPreferencesName(this), MODE_PRIVATE)
        prefs.edit().putInt(getString(R.string.setting_last_count), count).apply()
    }

    fun saveFileNumber(number: Int) {
        WorkUtils.getDefaultPreferences(this).edit().putInt(getString(R.string.setting_file_number), number).apply()
    }

    fun saveCountizeMode(mode: Int) {
        // This file and key are the ones the countizeMode getter reads, so a value saved here is
        // what the property returns.
        val prefs = getSharedPreferences(
            "name_word_countize_application", MODE_PRIVATE)
        prefs.edit().putInt(getString(NPFog.d(2133822880)), mode).apply()
    }

    fun saveCounterMode(mode: Int) {
        val prefs = getSharedPreferences(CacheNameProvider.defaultPreferencesName(this), MODE_PRIVATE)
        prefs.edit().putInt(getString(R.string.setting_counter_mode), mode).apply()
    }

    suspend fun saveSettableTypefaceKeyAsync(key: String) {
        withContext(Dispatchers.IO) {
            SaveTypefaceKeyTask(this@BaseApplication, key)
        }
    }

    /**
     * Reads 0 when no mode has been saved yet; assigning the property goes through
     * saveCountizeMode.
     */
    var countizeMode: Int
        get() = getSharedPreferences("name_word_countize_application", MODE_PRIVATE)
            .getInt(getString(NPFog.d(2133822880)), 0)
        set(mode) = saveCountizeMode(mode)

    fun saveTypeface(name: String?) {
        // Runs the task on the caller's thread; unlike saveTypefaceAsync it takes a nullable name
        // and does not suspend.
        SaveTypefaceTask(this, name)
    }

    fun saveSettableTypefaceKey(key: String?) {
        SaveTypefaceKeyTask(this, key)
    }

    // The editor's unsaved note. It shares the countize file, and prepareStorage drops it again.
    // While its text is stored, MainActivity reopens the editor at start.
    private fun editorState() = getSharedPreferences("name_word_countize_application", MODE_PRIVATE).edit()

    fun updateText(text: String) {
        // Each editor setter opens its own Editor and applies one key, so several calls in a row
        // are separate writes, each visible in memory as soon as apply() returns.
        editorState().putString(getString(R.string.pref_key_redirect), text).apply()
    }

    // The cursor position is read back from the default preferences (EditInitBodyCoroutine).
    fun setPosition(position: Int) {
        // Unlike the other editor setters, the position is not written through editorState().
        WorkUtils.getDefaultPreferences(this).edit().putInt(getString(NPFog.d(2133822942)), position).apply()
    }

    fun updateTitle(title: String) {
        editorState().putString(getString(R.string.pref_key_edit_title), title).apply()
    }

    fun setNoteId(noteId: Int) {
        editorState().putInt(getString(R.string.pref_key_edit_note_id), noteId).apply()
    }

    fun setPinned(pinned: Int) {
        editorState().putInt(getString(R.string.pref_key_edit_pinned), pinned).apply()
    }

    fun setFolderId(folderId: Int) {
        editorState().putInt(getString(R.string.pref_key_edit_folder_id), folderId).apply()
    }

    fun setColor(color: String?) {
        // A null colour removes the stored key instead of saving a value.
        editorState().putString(getString(R.string.pref_key_edit_color), color).apply()
    }

    companion object {
        private const val FIVE_MEDIA_ID = "YOUR_FIVE_APP_ID"

        @JvmField
        val themeEntries = NoteColorList()

        @JvmStatic
        fun loadLocale(context: Context): Locale {
            // English is the fallback: if the stored string, or the default used when none is
            // stored, matches none of the six values below, the locale stays Locale.ENGLISH.
            var locale = Locale.ENGLISH
            val preferences = context.getSharedPreferences(CacheNameProvider.defaultPreferencesName(context), Context.MODE_PRIVATE)
            val languageString = preferences.getString(context.getString(R.string.pref_language_key), context.getString(R.string.languagelist_def_value))
            when (languageString) {
                context.getString(R.string.languagelist_value_english) -> {
                    locale = Locale.ENGLISH
                }
                context.getString(R.string.languagelist_value_japanese) -> {
                    locale = Locale.JAPAN
                }
                context.getString(R.string.languagelist_value_korean) -> {
                    locale = Locale.KOREA
                }
                context.getString(R.string.languagelist_value_chinese) -> {
                    locale = Locale.SIMPLIFIED_CHINESE
                }
                context.getString(R.string.languagelist_value_Taiwanese) -> {
                    locale = Locale.TRADITIONAL_CHINESE
                }
                context.getString(R.string.languagelist_value_Indonesian) -> {
                    // Indonesian is the only case built by hand, from StringConstants.inKeyword as
                    // language and "ID" as country.
                    locale = Locale(StringConstants.inKeyword, "ID")
                }
            }
            return locale
        }

        @JvmStatic
        fun isEastAsianLocale(context: Context): Boolean =
            when (loadLocale(context)) {
                // The match uses Locale equality, so language and country must both agree;
                // loadLocale returns only the country forms, such as Locale.JAPAN.
                Locale.JAPAN,
                Locale.JAPANESE,
                Locale.KOREA,
                Locale.KOREAN,
                Locale.SIMPLIFIED_CHINESE,
                Locale.CHINESE,
                Locale.TRADITIONAL_CHINESE -> true
                else -> false
            }

        // True for every locale except the East Asian ones other than Korean.
        @JvmStatic
        fun isEastAsianNonKorean(context: Context): Boolean {
                // loadLocale is called again here, so preferences are read twice. Example: Korean
                // gives true, Japanese gives false, Indonesian gives true.
                return if (isEastAsianLocale(context)) {
                    val locale = loadLocale(context)
                    when (locale) {
                        Locale.KOREA,
                        Locale.KOREAN -> true
                        else -> false
                    }
                } else {
                    true
                }
            }

        @JvmStatic
        fun wrapContextWithLocale(base: Context, locale: Locale): Context {
            val configuration = base.resources.configuration
            var context = base
            // API levels above M (24 and up) take a locale list; older ones can only set a single
            // default locale.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                val languageList = mutableListOf<Locale>()
                val systemSize = LocaleCompat.localeCount(configuration.locales)
                // The system locales are copied without the chosen one, so it is not listed twice.
                // Example: system [ja_JP, en] with en chosen yields [en, ja_JP].
                for (i in 0 until systemSize) {
                    val l = LocaleCompat.localeAt(configuration.locales, i)
                    if (l != locale) {
                        languageList.add(l)
                    }
                }
                LocaleUtils.prepareLocaleList()
                val locales = mutableListOf<Locale>()
                locales.add(locale)
                locales.addAll(languageList)
                val adjustedLocaleList = LocaleUtils.createLocaleList(locales.toTypedArray())
                LocaleList.setDefault(adjustedLocaleList)
                configuration.setLocales(adjustedLocaleList)
            } else {
                Locale.setDefault(locale)
                configuration.setLocale(locale)
            }
            // Above N (25 and up) a new configuration context is returned; at or below N the base
            // resources are updated in place and base itself is returned.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                context = base.createConfigurationContext(configuration)
            } else {
                base.resources.updateConfiguration(configuration, base.resources.displayMetrics)
            }
            return context
        }

        init {
            // Twelve colours are added, each pairing a colour resource with a name string and a
            // description string.
            themeEntries.add(NoteColor(android.R.color.transparent, R.string.color_default, R.string.colordescription_default))
            themeEntries.add(NoteColor(R.color.chart_grid_white, R.string.color_white, R.string.colordescription_white))
            themeEntries.add(NoteColor(R.color.chart_grid_black, R.string.color_black, R.string.colordescription_black))
            themeEntries.add(NoteColor(2131100476, R.string.color_gray, R.string.colordescription_gray))
            themeEntries.add(NoteColor(2131099721, R.string.color_lime, R.string.colordescription_lime))
            themeEntries.add(NoteColor(2131099681, R.string.color_green, R.string.colordescription_green))
            themeEntries.add(NoteColor(2131100492, R.string.color_orange, R.string.colordescription_orange))
            themeEntries.add(NoteColor(2131099792, R.string.color_pink, R.string.colordescription_pink))
            themeEntries.add(NoteColor(2131100501, R.string.color_khaki, R.string.colordescription_khaki))
            themeEntries.add(NoteColor(2131100464, R.string.color_yellow, R.string.colordescription_yellow))
            themeEntries.add(NoteColor(2131099690, R.string.color_turquoise, R.string.colordescription_turquoise))
            themeEntries.add(NoteColor(2131099791, R.string.color_sky, R.string.colordescription_sky))
        }
    }
}
