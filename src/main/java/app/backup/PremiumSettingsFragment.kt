/*
 * Premium screen that starts from an XML layout and, once products arrive, replaces all its rows
 * with one per product. Tapping a row starts Play's purchase flow through the activity's billing
 * client. The fragment must sit in a BaseBillingActivity, because buy casts requireActivity to it.
 */
package app.backup

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.billing.BaseBillingActivity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import norvetec.countablepad.R

/** The premium screen: one row for each product the store offers. */
class PremiumSettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.fragment_settings_premium, rootKey)
    }

    fun showProducts(products: List<ProductDetails>) {
        val screen = preferenceScreen
        // removeAll also drops the rows loaded from XML, so afterwards only product rows remain,
        // and an empty list leaves the screen blank.
        screen.removeAll()
        for (product in products) {
            val row = Preference(requireContext())
            row.key = product.productId
            row.title = product.title
            row.summary = product.description
            row.setOnPreferenceClickListener { buy(product) }
            screen.addPreference(row)
        }
    }

    /**
     * Opens Play's purchase flow for the product (a subscription through its first offer). How it
     * ends reaches the activity's purchases listener, which checks the purchases again.
     */
    private fun buy(product: ProductDetails): Boolean {
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
        // Only subscriptions carry offer details, so one-time products get no offer token; a
        // subscription is sold through its first listed offer.
        product.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        val activity = requireActivity() as BaseBillingActivity
        // With no billing client, the tap does nothing.
        activity.billingClient?.launchBillingFlow(activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build())
        // Returning true marks the click as handled.
        return true
    }
}
