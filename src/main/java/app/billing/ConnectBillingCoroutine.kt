package app.billing

suspend fun BaseBillingActivity.connectBillingCoroutine() {
    // Runs billing action 1 through the shared task runner.
    BaseBillingActivity.executeBillingTask(this, BillingAction(this, 1))
}
