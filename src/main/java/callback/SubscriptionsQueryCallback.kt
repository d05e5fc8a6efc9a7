/*
 * Moves the billing library's purchases answer into a coroutine on the activity's lifecycle scope,
 * where one of two extension functions carries on with the check. launch returns at once, and the
 * work is cancelled if the activity's lifecycle ends first.
 */
package callback

import androidx.lifecycle.lifecycleScope
import app.billing.BaseBillingActivity
import app.billing.billingQueryCoroutine
import app.billing.purchaseQueryCoroutine
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.google.android.gms.tasks.OnSuccessListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Takes the answer of a purchases query on to the activity's check. Kind 3 answers the
 * subscriptions query (arg is the billing client), kind 4 the in-app query that follows it (arg is
 * the status shared with the first step).
 */
class SubscriptionsQueryCallback(
    val activity: BaseBillingActivity,
    val kind: Int,
    val arg: Any,
    val listener: OnSuccessListener<Void?>
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        activity.lifecycleScope.launch {
            // Only kind 3 takes this branch. Every other kind casts arg to Ref.IntRef, so arg must
            // match kind or the cast throws inside the coroutine.
            if (kind == 3) {
                activity.purchaseQueryCoroutine(billingResult, purchases, arg as BillingClient, listener)
            } else {
                (arg as Ref.IntRef).billingQueryCoroutine(activity, billingResult, purchases, listener)
            }
        }
    }
}
