package app.backup

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.android.billingclient.api.ProductDetails
import norvetec.countablepad.R

/** The premium screen: one row for each product the store offers. */
class PremiumSettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.fragment_settings_premium, rootKey)
    }

    fun showProducts(products: List<ProductDetails>) {
        val screen = preferenceScreen
        screen.removeAll()
        for (product in products) {
            val row = Preference(requireContext())
            row.key = product.productId
            row.title = product.title
            row.summary = product.description
            screen.addPreference(row)
        }
    }
}
