/*
 * Shows the premium purchase screen under a toolbar and closes itself once premium is owned:
 * onResume and a billing failure finish when the premium setting is already set, and a billing
 * status change either loads the price or finishes.
 */
package norvetec.countablepad.ui.preference

import android.content.res.Configuration
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.backup.PremiumPriceLoader
import app.backup.PremiumSettingsFragment
import app.billing.BaseBillingActivity
import app.binding.ViewToolbarOtherBinding
import norvetec.countablepad.R
import kotlinx.coroutines.launch
import app.work.WorkUtils

class SettingsPremiumActivity : BaseBillingActivity() {

    override fun onNavigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Rebuilds the layout after configuration changes the activity handles itself.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setupLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLayout()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a purchase stored while the screen was in the background
        // closes it on return.
        if (WorkUtils.getBooleanSetting(this, R.string.premium_pref_key, false)) {
            finish()
        }
    }

    fun setupLayout() {
        super.applyLocaleWorkaround()
        val binding: ViewToolbarOtherBinding = DataBindingUtil.setContentView(this, R.layout
            .view_toolbar_other)
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.title_remove_ad_pref)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportFragmentManager.beginTransaction()
            .replace(R.id.main, PremiumSettingsFragment())
            .commit()
    }

    /**
     * Loads the price only when purchased is true and the setting is still false; for example,
     * purchased false finishes the screen even for a user without premium, and purchased true with
     * the setting already true also finishes.
     */
    override fun onBillingStatusChanged(purchased: Boolean) {
        if (purchased && !WorkUtils.getBooleanSetting(this, R.string.premium_pref_key,
                false)) {
            lifecycleScope.launch(block = PremiumPriceLoader(this))
        } else {
            finish()
        }
    }

    override fun onBillingFailed() {
        // A failure without premium keeps the screen open.
        if (WorkUtils.getBooleanSetting(this, R.string.premium_pref_key, false)) {
            finish()
        }
    }
}
