/*
 * Base activity that sets up Play Billing and analytics for the screens that extend it, and wraps
 * the base context with the saved app locale. onCreate builds the billing client and starts its
 * connection, onResume launches a reconnect coroutine, and onDestroy ends the connection and
 * clears the client. Purchases flow through processPurchases into handlePurchase. handlePurchase
 * records a recognised product in shared preferences and acknowledges unacknowledged purchases on
 * the IO dispatcher. Subclasses react through open hooks that are empty by default.
 */
package app.billing

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.print.PrintManager

import androidx.lifecycle.lifecycleScope

import app.ads.BaseAdActivity
import callback.SubscriptionsQueryCallback

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.analytics.FirebaseAnalytics

import norvetec.countablepad.BaseApplication

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import np.NPFog
import settings.CacheNameProvider

abstract class BaseBillingActivity : BaseAdActivity() {
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var printManager: PrintManager? = null
    /**
     * Set in attachBaseContext from the saved locale. It stays null if that method got a null
     * context.
     */
    var locale: Locale? = null
    /**
     * Created in onCreate and set back to null in onDestroy, so code outside that span must handle
     * null, as querySubscriptionsAsync does.
     */
    var billingClient: BillingClient? = null

    /**
     * These hooks have empty bodies, so subclasses override only the billing events they need.
     */
    open fun onBillingReady() {
    }

    open fun onBillingFailed() {
    }

    open fun onBillingStatusChanged(b: Boolean) {
    }

    // Up in the action bar; screens with their own Back behaviour route it there.
    open fun onNavigateBack() {
    }

    /**
     * The action-bar home button is consumed and sent to onNavigateBack. All other items fall
     * through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onNavigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns 2 when the purchase is for one of the five product IDs held in string resources,
     * otherwise 1. A pending purchase returns 1 without saving or acknowledging anything.
     */
    suspend fun handlePurchase(purchase: Purchase): Int {
        var result = 1

        purchase.toString()
        val purchaseTime = purchase.purchaseTime
        if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
            // Only the first product of the purchase is checked. A purchase with no products gives
            // an empty ID.
            val productId = if (!purchase.products
                    .isEmpty()
            ) purchase.products[0] as String else ""

            if (productId == getString(NPFog.d(2133823079)) ||
                productId == getString(NPFog.d(2133823078)) ||
                productId == getString(NPFog.d(2133823081)) ||
                productId == getString(NPFog.d(2133823076)) ||
                productId == getString(NPFog.d(2133823080))
            ) {
                // Each call overwrites the stored entry, so only the last recognised product is
                // kept.
                savePurchaseState(productId, true)
                result = 2
            } else {
                result = 1
            }
            // Acknowledgement runs whether or not the product matched, and only after the state
            // has been saved. It runs on the IO dispatcher.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                withContext(Dispatchers.IO) {
                    acknowledgePurchase(this@BaseBillingActivity, acknowledgePurchaseParams)
                }
            }
        }
        return result
    }

    /**
     * Returns 0 when the result is missing, is not OK (code 0) or has no list. Otherwise it
     * returns 1, raised to 2 if any purchase is recognised. For example, two purchases where only
     * the second matches give 1 and then 2, so the call returns 2. A later 1 never lowers it.
     */
    suspend fun processPurchases(billingResult: BillingResult?, list: List<Purchase>?): Int {
        if (billingResult != null) {
            when (billingResult.responseCode) {
                -3, -2, -1, 0, 1, 2, 3, 4, 5, 6, 7, 8 -> {
                }
                else -> billingResult.responseCode.toString()
            }
        }

        var originalResult = 0
        if (billingResult == null || billingResult.responseCode != 0 || list == null) {
            return originalResult
        }

        originalResult = 1
        list.toString()
        for (purchase in list) {
            purchase.toString()
            val purchaseTime = purchase.purchaseTime
            val result = handlePurchase(purchase)
            if (result == 2) {
                originalResult = 2
            }
        }
        return originalResult
    }

    /**
     * Writes a flag and a product ID under two string-resource keys in the private (mode 0)
     * preferences file named by CacheNameProvider. apply updates memory at once and persists in
     * the background.
     */
    fun savePurchaseState(str: String?, z: Boolean) {
        val sharedPreferences = getSharedPreferences(CacheNameProvider.defaultPreferencesName(this), 0)
        sharedPreferences.edit().putBoolean(getString(NPFog.d(2133822889)), z)
            .putString(getString(NPFog.d(2133822888)), str).apply()
    }

    /**
     * The context is wrapped with the saved locale before super.attachBaseContext, so resources
     * this activity loads resolve in that locale.
     */
    final override fun attachBaseContext(context: Context?) {
        val localizedContext: Context?
        if (context != null) {
            val application = context.applicationContext as BaseApplication
            val locale = BaseApplication.Companion.loadLocale(context)
            this.locale = locale
            localizedContext = BaseApplication.Companion.wrapContextWithLocale(context, locale)
        } else {
            localizedContext = null
        }
        super.attachBaseContext(localizedContext)
        // "print" is the print system service name. The service is fetched from the unwrapped
        // context.
        printManager = context?.getSystemService("print") as PrintManager
    }

    /**
     * Copies the base configuration, which carries the wrapped locale, over the override but
     * restores the override's uiMode. For example, an override that requests night mode keeps that
     * uiMode while locale and every other field come from the base.
     */
    final override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration!!.toString()
        val i = overrideConfiguration!!.uiMode
        overrideConfiguration!!.setTo(baseContext.resources.configuration)
        overrideConfiguration!!.uiMode = i
        overrideConfiguration!!.toString()
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(bundle: Bundle?) {
        // super.onCreate is reached inside initAnalytics, so this call must stay first, before the
        // billing client is built.
        initAnalytics(bundle)

        // Pending purchases are enabled, so the listener can receive purchases in the PENDING
        // state, which handlePurchase leaves unsaved.
        billingClient = BillingClient.newBuilder(this)
            .setListener(BillingSuccessListener(this, 0))
            .enablePendingPurchases()
            .build()
        billingClient.toString()
        // Connects to the Play billing service
        billingClient!!.startConnection(BillingSupport(this, 0))
    }

    /**
     * Clearing the field after ending the connection makes later querySubscriptionsAsync calls do
     * nothing.
     */
    final override fun onDestroy() {
        billingClient?.endConnection()
        billingClient = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch {
            reconnectBillingCoroutine()
        }
    }

    fun getCountablePadApp(): BaseApplication {
        return this.application as BaseApplication
    }

    open fun applyLocaleWorkaround() {
        // Only API level 24 and lower take this branch. On later levels the method does nothing.
        if (Build.VERSION.SDK_INT <= 24) {
            getCountablePadApp()
            val context = BaseApplication.Companion.wrapContextWithLocale(
                this,
                BaseApplication.Companion.loadLocale(this)
            )
            context.toString()
            context.resources.toString()
            context.resources.configuration.toString()
        }
    }

    fun initAnalytics(bundle: Bundle?) {
        super.onCreate(bundle)
        firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
    }

    companion object {
        @JvmStatic
        fun querySubscriptionsAsync(activity: BaseBillingActivity, listener: OnSuccessListener<Void?>) {
            val client = activity.billingClient
            if (client != null) {
                val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType("subs")
                    .build()
                client.queryPurchasesAsync(queryPurchasesParams, SubscriptionsQueryCallback(activity, 3, client, listener))
            }
        }
    }
}
