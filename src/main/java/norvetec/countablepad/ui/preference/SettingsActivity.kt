/*
 * Hosts the settings fragment under a toolbar and reports to its caller, through the result intent
 * built in finish(), whether the locale, dark theme or night mode changed; the three flags survive
 * recreation through the saved state bundle. Whenever the activity resumes, or billing reports a
 * purchase, a restore URI stored in preferences is processed for premium users. A locale change
 * recreates the whole activity on newer platform versions and only rebuilds the layout on older
 * ones.
 */
package norvetec.countablepad.ui.preference

import common.SettingsFragmentHolder
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.ScreenResultContract
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import backup.SettingsFragment
import app.backup.SummaryUpdateCoroutine
import app.billing.BaseBillingActivity
import app.binding.ViewToolbarAltBinding
import norvetec.countablepad.R
import kotlinx.coroutines.launch
import startup.hooks.ActivityHooks
import app.task.SwitchingAdapter
import app.work.WorkUtils

class SettingsActivity : BaseBillingActivity() {

    var pendingSettings: SettingsFragmentHolder? = null
    var localeChanged = false
    var darkThemeChanged = false
    var nightModeChanged = false

    /**
     * registerForActivityResult must be called before the activity is started; initializing it as
     * a property meets that.
     */
    val restoreLauncher =
        registerForActivityResult(
            ScreenResultContract(3),
            SwitchingAdapter(this, 23)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHooks.attach(this)
        super.onCreate(savedInstanceState)

        // Null on a first launch, so the flags keep their false defaults.
        savedInstanceState?.let {
            localeChanged = it.getBoolean("locale_changed", false)
            darkThemeChanged = it.getBoolean("dark_theme_changed", false)
            nightModeChanged = it.getBoolean("night_mode_changed", false)
        }

        setupLayout()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("locale_changed", localeChanged)
        outState.putBoolean("dark_theme_changed", darkThemeChanged)
        outState.putBoolean("night_mode_changed", nightModeChanged)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        restorePendingBackup()
    }

    override fun onBillingStatusChanged(purchased: Boolean) {
        if (purchased) {
            restorePendingBackup()
        }
    }

    fun restorePendingBackup() {
        // Only premium users restore; the pending restore is a URI string under restore_pref_key,
        // and nothing runs when none is stored.
        if (WorkUtils.getBooleanSetting(this, R.string.premium_pref_key, false)) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            val uri = prefs.getString(getString(R.string.restore_pref_key), null)
            if (uri != null) {
                // SummaryUpdateCoroutine is tied to the lifecycle scope, so it is cancelled if the
                // activity is destroyed.
                lifecycleScope.launch(block = SummaryUpdateCoroutine(this, uri))
            }
        }
    }

    override fun finish() {
        val data = Intent()
        data.putExtra("norvetec.intent.extra.LOCALE_CHANGED", localeChanged)
        data.putExtra("norvetec.intent.extra.DARK_THEME_CHANGED", darkThemeChanged)
        data.putExtra("norvetec.intent.extra.NIGHT_MODE_CHANGED", nightModeChanged)
        setResult(RESULT_OK, data)
        super.finish()
    }

    fun setupLayout() {
        super.applyLocaleWorkaround()
        val binding: ViewToolbarAltBinding =
            DataBindingUtil.setContentView(this, R.layout.view_toolbar_alt)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.prefs)
        supportFragmentManager.beginTransaction()
            .replace(R.id.main, SettingsFragment())
            .commit()
    }

    fun applyLocaleChange() {
        localeChanged = true
        // SDK_INT > N means API 25 and above recreate the activity, while API 24 and below rebuild
        // the layout in place; either way localeChanged stays true for the result.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            recreate()
        } else {
            setupLayout()
        }
    }

    /**
     * Rebuilding here reapplies the locale workaround and layout after configuration changes the
     * activity handles itself.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setupLayout()
    }

    /** The application's context, which the result of a restore is written through. */
    fun requireAppContext(): Context = applicationContext

    override fun onNavigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
