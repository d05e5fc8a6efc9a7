/*
 * Runs purchase processing, stores the result code in the receiving IntRef, and always ends by
 * notifying the listener.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.tasks.OnSuccessListener
import kotlin.jvm.internal.Ref

suspend fun Ref.IntRef.billingQueryCoroutine(
    billingClient: BaseBillingActivity,
    billingResult: BillingResult,
    purchases: List<Purchase>?,
    listener: OnSuccessListener<Void?>
) {
    element = billingClient.processPurchases(billingResult, purchases)
    // Only result code 1 resets the saved purchase state, passing a null purchase and false.
    if (1 == element) {
        val permits = false
        billingClient.savePurchaseState(null, permits)
    }
    listener.onSuccess(null)
}
