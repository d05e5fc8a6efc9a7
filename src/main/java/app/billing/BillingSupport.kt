/*
 * Response code 0 is BillingResponseCode.OK, so every other code counts as a failed setup and
 * reaches onBillingFailed. A lost service connection changes nothing here.
 */
package app.billing

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Told how the connection to Play billing ended. Purchases are checked on every resume, so only a
 * failed connection is passed on to the activity.
 */
class BillingSupport(val owner: BaseBillingActivity, val kind: Int) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != 0) {
            owner.onBillingFailed()
        }
    }

    override fun onBillingServiceDisconnected() {
    }
}
