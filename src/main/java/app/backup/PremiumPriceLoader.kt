/*
 * Coroutine block that fetches the product list, keeps only the ProductDetails entries and hands
 * them to the premium fragment in R.id.main. If that container holds another fragment or none, the
 * list is dropped and nothing changes.
 */
package app.backup

import app.billing.ProductListCoroutine
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import norvetec.countablepad.R
import norvetec.countablepad.ui.preference.SettingsPremiumActivity

/** Asks the store for the premium products and shows them on the premium screen. */
class PremiumPriceLoader(
    private val activity: SettingsPremiumActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val products = ProductListCoroutine(activity)().filterIsInstance<ProductDetails>()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.main)
        if (fragment is PremiumSettingsFragment) {
            fragment.showProducts(products)
        }
    }
}
