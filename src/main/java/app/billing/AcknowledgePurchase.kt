/*
 * Turns the billing client's callback-based acknowledgement into a suspend call. The listener
 * completes a deferred, and the caller suspends on await until Play calls back.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CompletableDeferred

/** Acknowledges a purchase and waits for Play's answer; null when the activity has no billing client. */
suspend fun acknowledgePurchase(activity: BaseBillingActivity, params: AcknowledgePurchaseParams): BillingResult? {
    val client = activity.billingClient ?: return null
    val result = CompletableDeferred<BillingResult>()
    client.acknowledgePurchase(params) { result.complete(it) }
    return result.await()
}
