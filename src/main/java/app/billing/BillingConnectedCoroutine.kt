/*
 * Bridges into BaseBillingActivity: a callable object that defers to connectBillingCoroutine, and
 * an extension that turns a ready flag into the matching callback.
 */
package app.billing

/** Runs once the billing service is connected: the purchases check of connectBillingCoroutine. */
class BillingConnectedCoroutine(
    private val owner: BaseBillingActivity
) {
    suspend operator fun invoke() = owner.connectBillingCoroutine()
}

/** Whether billing can be used: a failed setup tells the screen through onBillingFailed, a ready one onBillingReady. */
fun BaseBillingActivity.setBillingReady(ready: Boolean) = if (ready) onBillingReady() else onBillingFailed()
