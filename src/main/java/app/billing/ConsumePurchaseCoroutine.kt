package app.billing

import android.text.TextUtils

import com.google.android.gms.internal.play_billing.zzb

import java.util.Objects

import kotlinx.coroutines.CompletableDeferred

suspend fun BaseBillingActivity.consumePurchaseCoroutine(p: Z1.a_2) {
    val bc = this.billingClient
    // With no billing client, nothing is consumed and the result is null.
    val result: Z1.d_2? = if (bc == null) {
        null
    } else {
        // A missing token throws before any request is built.
        val token = p.a ?: throw IllegalArgumentException("Purchase token must be set")
        val params = ConsumeRequest(12, false)
        params.b = token
        // Completed by the listener once the consume call reports back
        val deferred = CompletableDeferred<Z1.d_2>()
        val listener = R3.c_2(12, false)
        listener.b = deferred
        // Each failed check logs its own code and passes the error to the listener, so the await
        // below still returns.
        if (!bc.a()) {
            val error = Z1.u_2.j
            bc.g(Z1.s.a(2, 3, error))
            listener.x(error)
        } else if (TextUtils.isEmpty(params.b as String?)) {
            zzb.zzk("BillingClient", "Please provide a valid purchase token.")
            val error = Z1.u_2.g
            bc.g(Z1.s.a(26, 3, error))
            listener.x(error)
        } else if (!bc.l) {
            val error = Z1.u_2.b
            bc.g(Z1.s.a(27, 3, error))
            listener.x(error)
        } else if (bc.f(Z1.o_2(bc, params, listener, 3), 30000L, r3.d_2(14, bc, listener), bc.c()) == null) {
            val error = bc.e()
            bc.g(Z1.s.a(25, 3, error))
            listener.x(error)
        }
        deferred.await()
    }
    Objects.toString(result)
}
