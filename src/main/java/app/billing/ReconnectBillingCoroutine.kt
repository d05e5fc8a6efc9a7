package app.billing

suspend fun BaseBillingActivity.reconnectBillingCoroutine() {
    // Same check as connecting, but code 2 calls onBillingStatusChanged(true).
    BaseBillingActivity.querySubscriptionsAsync(this, BillingSuccessListener(this, 2))
}
