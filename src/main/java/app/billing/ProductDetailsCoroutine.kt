package app.billing

import com.google.android.gms.internal.play_billing.zzb
import kotlinx.coroutines.CompletableDeferred

class ProductDetailsCoroutine(
    private val owner: BillingViewModel,
    private val params: L1.r_2
) {
    /**
     * Null only when owner has no billing client. Otherwise it suspends until the listener
     * completes the deferred.
     */
    suspend operator fun invoke(): Z1.j? {
        val billingClient = owner.billingClient ?: return null

        val deferred = CompletableDeferred<Z1.j>()
        // Listener that completes the deferred with the query result
        val listener = L1.r_2(12)
        listener.b = deferred

        // Every failure branch still calls the listener with an empty list, so await below always
        // resumes.
        if (!billingClient.a()) {
            val result = Z1.u_2.j
            billingClient.g(Z1.s.a(2, 7, result))
            listener.q(result, ArrayList<Any?>())
        } else if (!billingClient.p) {
            zzb.zzk("BillingClient", "Querying product details is not supported.")
            val result = Z1.u_2.o
            billingClient.g(Z1.s.a(20, 7, result))
            listener.q(result, ArrayList<Any?>())
        } else if (billingClient.f(
                Z1.o_2(billingClient, params, listener, 0),
                30000L,
                r3.d_2(12, billingClient, listener),
                billingClient.c()
            ) == null
        ) {
            val result = billingClient.e()
            billingClient.g(Z1.s.a(25, 7, result))
            listener.q(result, ArrayList<Any?>())
        }
        return deferred.await()
    }
}
