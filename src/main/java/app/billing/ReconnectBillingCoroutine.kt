package app.billing

suspend fun BaseBillingActivity.reconnectBillingCoroutine() {
    // Same runner as connecting, but with action code 2.
    BaseBillingActivity.executeBillingTask(this, BillingAction(this, 2))
}
