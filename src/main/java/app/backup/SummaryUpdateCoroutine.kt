/*
 * Fetches the product list on the main dispatcher and stops at the first ProductDetails whose
 * productId equals str. It hands that product's description and shared preferences to the pending
 * MainSettingsFragment's premium section. If nothing matches, nothing changes.
 * SummaryUpdateCoroutine wraps the call as a suspend block for launch.
 */
package app.backup

import norvetec.countablepad.ui.preference.SettingsActivity
import app.billing.ProductListCoroutine
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the product matching [str] and shows its description in the
 * settings screen of [settingsActivity].
 */
suspend fun summaryUpdate(settingsActivity: SettingsActivity, str: String) {
    val arrayList = withContext(Dispatchers.Main) {
        ProductListCoroutine(settingsActivity)()
    }
    arrayList.toString()
    for (skuDetails in arrayList) {
        skuDetails.toString()
        // Every element is cast to ProductDetails, and any other type throws ClassCastException.
        if ((skuDetails as ProductDetails).productId == str) {
            if (settingsActivity.pendingSettings != null) {
                skuDetails.toString()
                val settingsFragment = settingsActivity.pendingSettings!!.fragment as MainSettingsFragment
                val preferences = settingsFragment.preferenceManager.sharedPreferences!!
                settingsFragment.updatePremiumSection(preferences, skuDetails.description)
            }
            // The search ends at the first match, even when no settings fragment is pending.
            return
        }
    }
}

/** [summaryUpdate] as the block a coroutine is launched with. */
class SummaryUpdateCoroutine(
    private val settingsActivity: SettingsActivity,
    private val str: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = summaryUpdate(settingsActivity, str)
}
