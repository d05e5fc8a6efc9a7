package app.billing

suspend fun BaseBillingActivity.connectBillingCoroutine() {
    // Checks the purchases again; listener code 1 then calls onBillingFailed.
    BaseBillingActivity.querySubscriptionsAsync(this, BillingSuccessListener(this, 1))
}
