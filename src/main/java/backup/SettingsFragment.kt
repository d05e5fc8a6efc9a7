/*
 * The settings screen fragment. It inflates the preference XML, shows whichever night-mode
 * preference suits the API level, and gives the backup, share and premium rows their click
 * handlers. It also stores a holder of itself on SettingsActivity as pendingSettings, and reacts
 * to language and night-mode changes through the activity.
 */
package backup

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.backup.PreferenceClickHandler
import common.SettingsFragmentHolder
import norvetec.countablepad.R
import norvetec.countablepad.ui.preference.SettingsActivity
import np.NPFog

/**
 * The settings screen: the app's preferences, and the rows that open backup and restore, share
 * the app and open premium. Listens for preference changes only between onResume and onPause.
 */
class SettingsFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.fragment_settings, rootKey)
        val activity = requireActivity() as SettingsActivity
        // The holder is replaced each time the preferences are created, so the activity keeps the
        // one for the latest fragment.
        activity.pendingSettings = SettingsFragmentHolder(21, this, activity)
        // From API 29 night mode is a choice from a list; before, a switch.
        findPreference<Preference>(getString(NPFog.d(2133822922)))?.isVisible = Build.VERSION.SDK_INT >= 29
        // The two checks are complementary, so exactly one night-mode preference shows on any API
        // level.
        findPreference<Preference>(getString(NPFog.d(2133822941)))?.isVisible = Build.VERSION.SDK_INT < 29
        findPreference<Preference>(getString(R.string.settings_backup_and_restore_key))
            ?.onPreferenceClickListener = PreferenceClickHandler(this, 0)
        findPreference<Preference>(getString(R.string.share_app_key))
            ?.onPreferenceClickListener = PreferenceClickHandler(this, 1)
        findPreference<Preference>(getString(R.string.premium_row_key))
            ?.onPreferenceClickListener = PreferenceClickHandler(this, 2)
    }

    /** Shows the description of the premium product bought on the premium row. */
    fun updatePremiumSection(preferences: SharedPreferences, description: String) {
        preferences.toString()
        // The summary is set only when the premium row exists.
        findPreference<Preference>(getString(R.string.premium_row_key))?.summary = description
    }

    /**
     * A new language recreates the screen; a new night mode is applied at once. Each is reported
     * to the main screen when settings close.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Once the fragment is detached from its activity, changes are ignored.
        val activity = activity as? SettingsActivity ?: return
        // Keys are compared with the resource strings, so a null key matches none and changes
        // nothing.
        when (key) {
            getString(R.string.pref_language_key) -> activity.applyLocaleChange()
            getString(NPFog.d(2133822922)) -> {
                // Each night setting has its own flag, so the activity can tell which one changed;
                // both reapply the mode through initDarkMode.
                activity.darkThemeChanged = true
                activity.getCountablePadApp().initDarkMode()
            }
            getString(NPFog.d(2133822941)) -> {
                activity.nightModeChanged = true
                activity.getCountablePadApp().initDarkMode()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        // The listener is removed on pause, so changes made while the screen is hidden are not
        // handled here.
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }
}
