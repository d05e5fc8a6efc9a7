/*
 * Sets the app's night mode at startup, before the rest of the application is created. On Android
 * 10 and later, a stored string setting is read, falling back to a string resource when absent.
 * That value is parsed as an AppCompat night mode, written back to the default preferences and
 * applied. On older versions, a stored boolean, defaulting to a boolean resource, picks forced
 * dark or forced light through setDarkMode, which also saves the choice.
 */
package app.ads

import android.app.Application
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import np.NPFog
import settings.CacheNameProvider
import app.work.WorkUtils

abstract class ThemeApplication : Application() {

    fun setDarkMode(enabled: Boolean) {
        val preferences = getSharedPreferences(CacheNameProvider.defaultPreferencesName(this), MODE_PRIVATE)
        preferences.edit().putBoolean(getString(NPFog.d(2133822941)), enabled).apply()
        AppCompatDelegate.setDefaultNightMode(if (enabled) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }

    fun initDarkMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val settingKey = NPFog.d(2133822922)
            val stringSetting = WorkUtils.getStringSetting(this, getString(settingKey), null)
                ?: getString(NPFog.d(2133822543))
            // toInt throws NumberFormatException if the stored or default text is not an integer.
            val nightMode = stringSetting.toInt()
            WorkUtils.getDefaultPreferences(this).edit().putString(getString(settingKey), nightMode.toString()).apply()
            AppCompatDelegate.setDefaultNightMode(nightMode)
        } else {
            val defaultValue = getResources().getBoolean(2131034122)
            val darkModeEnabled = WorkUtils.getDefaultPreferences(this).getBoolean(getString(NPFog.d(2133822941)), defaultValue)
            setDarkMode(darkModeEnabled)
        }
    }

    override fun onCreate() {
        initDarkMode()
        super.onCreate()
    }
}
