package app.billing

class BillingRetryCoroutine(
    private val owner: BaseBillingActivity
) {
    suspend operator fun invoke() {
        // Reruns the purchases check; listener code 3 then calls onBillingReady.
        val callback = BillingSuccessListener(owner, 3)
        BaseBillingActivity.querySubscriptionsAsync(owner, callback)
    }
}
