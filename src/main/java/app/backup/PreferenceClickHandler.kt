/*
 * Handles clicks on a SettingsFragment row, where action picks the result: 0 opens the
 * backup-and-restore screen through SettingsActivity's restoreLauncher, 1 shares two app-share
 * strings, and any other value opens the premium screen.
 */
package app.backup

import android.content.Intent
import androidx.preference.Preference
import norvetec.countablepad.R
import norvetec.countablepad.ui.preference.SettingsActivity
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import norvetec.countablepad.ui.preference.SettingsPremiumActivity
import share.ShareHelper
import backup.SettingsFragment

class PreferenceClickHandler(
    val fragment: SettingsFragment,
    val action: Int
) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        when (action) {
            0 -> {
                (fragment.requireActivity() as SettingsActivity).restoreLauncher.launch(
                    Intent(fragment.requireContext(), SettingsBackupAndRestoreActivity::class.java)
                )
            }
            // trimIndent strips the common indent and the blank first and last lines, leaving the
            // two strings on separate lines.
            1 -> ShareHelper.share(fragment.requireContext(), "",
                """
                    ${fragment.getString(R.string.share_app_content_1)}
                    ${fragment.getString(R.string.share_app_content_2)}
                    """.trimIndent(), null)
            else -> {
                fragment.startActivity(Intent(fragment.requireContext(), SettingsPremiumActivity::class.java))
            }
        }
        // Returning true marks every click as handled.
        return true
    }
}
