/*
 * Backs the backup-and-restore settings screen. It inflates the preference XML, tints leaf icons,
 * registers itself with the hosting SettingsBackupAndRestoreActivity as a SettingsFragmentHolder,
 * and shows the signed-in email or a sign-in prompt on the authorization row. The companion
 * helpers take the fragment as an argument. They switch the status row between a disabled checking
 * state and an enabled last-success time, and write values from a backup JSONObject into the
 * fragment's SharedPreferences. Several methods cast requireActivity() to
 * SettingsBackupAndRestoreActivity, so the fragment must be hosted there.
 */
package app.backup

import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceScreen
import common.SettingsFragmentHolder
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import norvetec.countablepad.BaseApplication
import norvetec.countablepad.R
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import androidx.preference.PreferenceFragmentCompat
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BackupSettingsFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        const val TAG = "SBARFragment"

        /**
         * Disables the status row so it can't be clicked and shows the checking message; does
         * nothing if the XML declares no row with that key.
         */
        fun resetBackupStatus(fragment: BackupSettingsFragment) {
            val backupPref: Preference? = fragment.findPreference(fragment.getString(R.string.backup_status_pref_key))
            if (backupPref != null) {
                backupPref.isEnabled = false
                backupPref.summary = fragment.getString(R.string.settings_backup_and_restore_backup_status_checking_message)
            }
        }

        /**
         * Enables the status row and shows "<prefix>: <time>", with backupDatetime formatted by
         * the default datetime pattern in the locale from BaseApplication.loadLocale, then
         * attaches a ConfirmDialogPreferenceListener so the enabled row responds to clicks.
         */
        fun showLastBackupTime(fragment: BackupSettingsFragment, backupDatetime: Date) {
            val backupPref: Preference? = fragment.findPreference(fragment.getString(R.string.backup_status_pref_key))
            if (backupPref != null) {
                backupPref.isEnabled = true
                val prefix = fragment.getString(R.string.settings_backup_and_restore_backup_last_success_prefix)
                val dateFormat = fragment.getString(R.string.settings_country_datetime_format_default)
                (fragment.requireActivity() as SettingsBackupAndRestoreActivity).loadSettings()
                val context = fragment.requireContext()
                val locale: Locale = BaseApplication.loadLocale(context)
                val format = SimpleDateFormat(dateFormat, locale)
                val result = format.format(backupDatetime)
                backupPref.summary = "$prefix: $result"
                backupPref.onPreferenceClickListener = ConfirmDialogPreferenceListener(fragment, 1)
            }
        }

        // Copies a value from the backup JSON into the shared preferences, keeping the default when the key is missing
        fun restoreBooleanPref(fragment: BackupSettingsFragment, json: JSONObject, key: Int, defaultValue: Boolean) {
            val keyName = fragment.getString(key)
            var value = defaultValue
            // A JSONException from a missing key or a non-boolean value is swallowed and leaves
            // defaultValue, so the default is still written and overwrites whatever the preference
            // held before.
            try {
                value = json.getBoolean(keyName)
            } catch (e: JSONException) {
            }
            val sharedPreferences = fragment.preferenceManager.sharedPreferences
            // If the manager has no SharedPreferences nothing is written; otherwise apply()
            // commits the edit asynchronously.
            sharedPreferences?.edit()?.putBoolean(keyName, value)?.apply()
        }

        /**
         * Follows the same steps as restoreBooleanPref for ints; for example, with defaultValue 0
         * and a backup lacking the key, 0 is stored.
         */
        fun restoreIntPref(fragment: BackupSettingsFragment, json: JSONObject, key: Int, defaultValue: Int) {
            val keyName = fragment.getString(key)
            var value = defaultValue
            try {
                value = json.getInt(keyName)
            } catch (e: JSONException) {
            }
            val sharedPreferences = fragment.preferenceManager.sharedPreferences
            sharedPreferences?.edit()?.putInt(keyName, value)?.apply()
        }

        fun restoreStringPref(fragment: BackupSettingsFragment, json: JSONObject, key: Int, defaultValue: String?) {
            val keyName = fragment.getString(key)
            var value = defaultValue
            try {
                value = json.getString(keyName)
            } catch (e: JSONException) {
            }
            val sharedPreferences = fragment.preferenceManager.sharedPreferences
            // A null value, from a null defaultValue and an absent key, makes putString act as
            // remove, so the key is deleted rather than stored.
            sharedPreferences?.edit()?.putString(keyName, value)?.apply()
        }
    }

    override fun onCreatePreferences(bundle: Bundle?, rootKey: String?) {
        bundle.toString()
        // This must run first, because the tinting and findPreference lookups below only see what
        // this XML declares.
        this.setPreferencesFromResource(R.xml.fragment_settings_backup_and_restore, rootKey)
        val screen: PreferenceScreen = preferenceScreen
        tintPreferenceIcons(screen)

        val activity = requireActivity() as SettingsBackupAndRestoreActivity
        // Each time preferences are created, the activity gets a new holder for this fragment,
        // replacing any earlier one.
        activity.driveSession = SettingsFragmentHolder(22, this, activity)

        val backupAuthPref: Preference? = findPreference(getString(R.string.settings_backup_and_restore_backup_authorization_text))
        if (backupAuthPref != null) {
            val accountActivity = requireActivity() as SettingsBackupAndRestoreActivity
            // Falls back to the last signed-in account when the activity has none yet
            var account: GoogleSignInAccount? = accountActivity.signInAccount
            if (account == null) {
                account = GoogleSignIn.getLastSignedInAccount(accountActivity)
                accountActivity.signInAccount = account
            }
            val email: String
            if (account != null) {
                account.toString()
                account.email
                // The backup lookup runs in the activity's lifecycleScope, so it is cancelled when
                // the activity is destroyed, not when this fragment is.
                accountActivity.lifecycleScope.launch { lookForBackup(accountActivity) }
                // An account without an email shows the same sign-in prompt as no account at all.
                email = account.email ?: accountActivity.getString(R.string.settings_backup_and_restore_sign_in_text)
            } else {
                email = accountActivity.getString(R.string.settings_backup_and_restore_sign_in_text)
            }
            backupAuthPref.summary = email
            // Set in both branches, so the row stays clickable whether or not an account is known.
            backupAuthPref.onPreferenceClickListener = SettingsAuthCallbacks(accountActivity, 3)
        }
    }

    /**
     * Walks the tree depth-first. Groups are recursed into but never tinted themselves, and each
     * leaf icon gets the Medium color; a missing color resource leaves that icon untinted.
     */
    fun tintPreferenceIcons(preference: Preference) {
        if (preference is PreferenceGroup) {
            for (i in 0 until preference.preferenceCount) {
                tintPreferenceIcons(preference.getPreference(i))
            }
        } else {
            try {
                preference.icon?.setTint(ContextCompat.getColor(requireContext(), R.color.Medium))
            } catch (ignored: Resources.NotFoundException) {
            }
        }
    }

    /** What the settings export reads from: this fragment, whose preferences are the app's. */
    val preferenceHolder: BackupSettingsFragment
        get() = this

    /**
     * Null when the preference manager has no SharedPreferences, a case the restore helpers also
     * tolerate.
     */
    fun getPreferences(): SharedPreferences? = preferenceManager.sharedPreferences

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so change callbacks arrive only while the
        // fragment is resumed.
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }
}
