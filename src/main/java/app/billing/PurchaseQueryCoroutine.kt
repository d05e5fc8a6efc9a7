package app.billing

import com.google.android.gms.tasks.OnSuccessListener

import kotlin.jvm.internal.Ref

import purchases.PurchasesQueryCallback

/**
 * Statuses 0 and 2 both finish at once with a null result. Any other status goes on to an in-app
 * purchases query.
 */
suspend fun BaseBillingActivity.purchaseQueryCoroutine(billingResult: Z1.d_2, records: List<Any?>, billingClient: Z1.b_2, callback: OnSuccessListener<Any?>) {
    // Shared with the purchases callback, which reads and updates it later
    val status = Ref.IntRef()
    status.element = BaseBillingActivity.processPurchases(this, billingResult, records)
    if (status.element == 0) {
        callback.onSuccess(null)
        return
    }
    if (status.element == 2) {
        callback.onSuccess(null)
        return
    }
    val builder = K0.k_2(2)
    builder.b = "inapp"
    val params = Z1.a_2(builder)
    val listener = PurchasesQueryCallback(this, 4, status, callback)
    billingClient.b(params, listener)
}
