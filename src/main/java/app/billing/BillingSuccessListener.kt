/*
 * Connects billing callbacks to the owning activity. A purchase update relaunches the billing
 * connection in the owner's lifecycle scope. A success callback picks an owner method from the
 * code fixed at construction.
 */
package app.billing

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.launch

class BillingSuccessListener(
    val owner: BaseBillingActivity,
    val code: Int
) : OnSuccessListener<Void?>, PurchasesUpdatedListener {
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase?>?
    ) {
        val owner = owner
        billingResult.toString()
        purchases.toString()
        // lifecycleScope cancels this work once the owner is destroyed.
        owner.lifecycleScope.launch {
            owner.connectBillingCoroutine()
        }
    }

    override fun onSuccess(o: Void?) {
        // Code 1 reports failure and code 2 reports a status change of true. Any other value
        // reports ready.
        when (code) {
            1 ->
                owner.onBillingFailed()

            2 ->
                owner.onBillingStatusChanged(true)

            else -> owner.onBillingReady()
        }
    }
}
