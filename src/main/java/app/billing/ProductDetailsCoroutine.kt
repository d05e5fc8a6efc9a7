package app.billing

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CompletableDeferred

class ProductDetailsCoroutine(
    private val owner: BaseBillingActivity,
    private val params: QueryProductDetailsParams
) {
    /**
     * Null only when owner has no billing client. Otherwise it suspends until the listener
     * completes the deferred.
     */
    suspend operator fun invoke(): ProductDetailsResult? {
        val billingClient = owner.billingClient ?: return null

        val deferred = CompletableDeferred<ProductDetailsResult>()
        // The client answers every query, failures included (with an empty list), so await below
        // always resumes.
        billingClient.queryProductDetailsAsync(params) { result, list ->
            deferred.complete(ProductDetailsResult(result, list))
        }
        return deferred.await()
    }
}
