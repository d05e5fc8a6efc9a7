package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams

import java.util.Objects

import kotlinx.coroutines.CompletableDeferred

suspend fun BaseBillingActivity.consumePurchaseCoroutine(p: ConsumeParams) {
    val bc = this.billingClient
    // With no billing client, nothing is consumed and the result is null.
    val result: BillingResult? = if (bc == null) {
        null
    } else {
        // Completed by the listener once the consume call reports back
        val deferred = CompletableDeferred<BillingResult>()
        // The client answers every call, failures included, so the await below still returns.
        bc.consumeAsync(p) { billingResult, _ -> deferred.complete(billingResult) }
        deferred.await()
    }
    Objects.toString(result)
}
