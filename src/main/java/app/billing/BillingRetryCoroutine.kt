package app.billing

class BillingRetryCoroutine(
    private val owner: BillingViewModel
) {
    suspend operator fun invoke() {
        // Reruns the billing query with a kind-3 CallbackAdapter bound to owner.
        val callback = CallbackAdapter(owner, 3)
        BillingViewModel.runBillingQuery(owner, callback)
    }
}
