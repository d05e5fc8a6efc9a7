/*
 * Checks the purchases from a billing update and, unless that check settles the matter, queries
 * the in-app purchases too before the callback is told.
 */
package app.billing

import callback.SubscriptionsQueryCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.tasks.OnSuccessListener

import kotlin.jvm.internal.Ref

suspend fun BaseBillingActivity.purchaseQueryCoroutine(billingResult: BillingResult, records: List<Purchase>, billingClient: BillingClient, callback: OnSuccessListener<Void?>) {
    // Shared with the purchases callback, which reads and updates it later
    val status = Ref.IntRef()
    status.element = processPurchases(billingResult, records)
    // processPurchases decides whether the in-app query is needed; statuses 0 and 2 finish here
    // with a null success.
    if (status.element == 0) {
        callback.onSuccess(null)
        return
    }
    if (status.element == 2) {
        callback.onSuccess(null)
        return
    }
    val params = QueryPurchasesParams.newBuilder()
        .setProductType("inapp")
        .build()
    // The query callback gets the same status holder and callback, so it can update the status and
    // report through them.
    val listener = SubscriptionsQueryCallback(this, 4, status, callback)
    billingClient.queryPurchasesAsync(params, listener)
}
