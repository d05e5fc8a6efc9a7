package app.billing

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.print.PrintManager

import androidx.lifecycle.lifecycleScope

import callback.SubscriptionsQueryCallback

import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.search.Dww.awUyNjEfFWuPgB
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.cronet.dynamite.strings.cOnaQhHU
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.analytics.FirebaseAnalytics

import norvetec.countablepad.BaseApplication

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import np.NPFog

abstract class BaseBillingActivity : z4.d_2() {
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var printManager: PrintManager? = null
    var locale: Locale? = null
    var billingClient: Z1.b_2? = null

    init {
        savedStateRegistry.c("androidx:appcompat", B1.a_2(this))
        addOnContextAvailableListener(i.h_2(this))
    }

    open fun onBillingReady() {
    }

    open fun onBillingFailed() {
    }

    open fun onBillingStatusChanged(b: Boolean) {
    }

    suspend fun handlePurchase(purchase: Purchase): Int {
        var result = 1

        purchase.toString()
        val purchaseTime = purchase.c.optLong("purchaseTime")
        if (purchase.c.optInt("purchaseState", 1) != 4) {
            val productId = if (!purchase.a()
                    .isEmpty()
            ) purchase.a()[0] as String else ""

            if (productId == getString(NPFog.d(2133823079)) ||
                productId == getString(NPFog.d(2133823078)) ||
                productId == getString(NPFog.d(2133823081)) ||
                productId == getString(NPFog.d(2133823076)) ||
                productId == getString(NPFog.d(2133823080))
            ) {
                savePurchaseState(productId, true)
                result = 2
            } else {
                result = 1
            }
            if (!purchase.c.optBoolean("acknowledged", true)) {
                val acknowledgePurchaseParams = Z1.a_2()
                acknowledgePurchaseParams.a = purchase.c.optString(
                    awUyNjEfFWuPgB.buSTESXJEDZoR,
                    purchase.c.optString("purchaseToken")
                )
                withContext(Dispatchers.IO) {
                    acknowledgePurchase(this@BaseBillingActivity, acknowledgePurchaseParams)
                }
            }
        }
        return result
    }

    suspend fun processPurchases(billingResult: Z1.d_2?, list: List<Purchase>?): Int {
        if (billingResult != null) {
            when (billingResult.a) {
                -3, -2, -1, 0, 1, 2, 3, 4, 5, 6, 7, 8 -> {
                }
                else -> billingResult.a.toString()
            }
        }

        var originalResult = 0
        if (billingResult == null || billingResult.a != 0 || list == null) {
            return originalResult
        }

        originalResult = 1
        list.toString()
        for (purchase in list) {
            purchase.toString()
            val purchaseTime = purchase.c.optLong("purchaseTime")
            val result = handlePurchase(purchase)
            if (result == 2) {
                originalResult = 2
            }
        }
        return originalResult
    }

    fun savePurchaseState(str: String?, z: Boolean) {
        val sharedPreferences = getSharedPreferences(o1.x_2.a(this), 0)
        sharedPreferences.edit().putBoolean(getString(NPFog.d(2133822889)), z)
            .putString(getString(NPFog.d(2133822888)), str).apply()
    }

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
        printManager = context?.getSystemService("print") as PrintManager
    }

    final override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration!!.toString()
        val i = overrideConfiguration!!.uiMode
        overrideConfiguration!!.setTo(baseContext.resources.configuration)
        overrideConfiguration!!.uiMode = i
        overrideConfiguration!!.toString()
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(bundle: Bundle?) {
        initAnalytics(bundle)

        billingClient = Z1.b_2(J3.e_2(), this, PurchaseUpdateListener(this, 0))
        billingClient.toString()
        val targetObj = BillingSupport(this, 0)
        // Connects to the Play billing service
        if (billingClient!!.a()) {
            zzb.zzj("BillingClient", cOnaQhHU.VAPr)
            billingClient!!.h(Z1.s.b(6))
            targetObj.r(Z1.u_2.i)
        } else if (billingClient!!.a == 1) {
            zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.")
            billingClient!!.g(Z1.s.a(37, 6, Z1.u_2.d))
            targetObj.r(Z1.u_2.d)
        } else if (billingClient!!.a == 3) {
            zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
            billingClient!!.g(Z1.s.a(38, 6, Z1.u_2.j))
            targetObj.r(Z1.u_2.j)
        } else {
            billingClient!!.a = 1
            zzb.zzj("BillingClient", "Starting in-app billing setup.")
            billingClient!!.h = Z1.r_2(billingClient, targetObj)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")

            // Failure code reported when the service cannot be bound
            var reason = 1
            val queryIntentServices = billingClient!!.e.packageManager.queryIntentServices(intent, 0)
            if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                val serviceInfo = queryIntentServices[0].serviceInfo
                if (serviceInfo != null) {
                    val str = serviceInfo.packageName
                    val str2 = serviceInfo.name
                    if ("com.android.vending" == str && str2 != null) {
                        val intent2 = ComponentName(str, str2)
                        val intent3 = Intent(intent)
                        intent3.component = intent2
                        intent3.putExtra("playBillingLibraryVersion", billingClient!!.b)
                        if (billingClient!!.e
                                .bindService(intent3, billingClient!!.h, 1)
                        ) {
                            zzb.zzj("BillingClient", "Service was bonded successfully.")
                            return
                        }
                        zzb.zzk("BillingClient", "Connection to Billing service is blocked.")
                        reason = 39
                    } else {
                        zzb.zzk("BillingClient", "The device doesn't have valid Play Store.")
                        reason = 40
                    }
                }
            } else {
                reason = 41
            }
            billingClient!!.a = 0
            zzb.zzj("BillingClient", "Billing service unavailable on device.")
            billingClient!!.g(Z1.s.a(reason, 6, Z1.u_2.c))
            targetObj.r(Z1.u_2.c)
        }
    }

    final override fun onDestroy() {
        if (this.billingClient != null) {
            this.billingClient!!.h(Z1.s.b(12))
            try {
                if (this.billingClient!!.d != null) {
                    val manager = this.billingClient!!.d
                    val receiver = manager.e as Z1.v_2
                    val context = manager.b as Context
                    receiver.b(context)
                    (manager.f as Z1.v_2).b(context)
                }
                if (this.billingClient!!.h != null) {
                    synchronized(this.billingClient!!.h!!.a) {
                        this.billingClient!!.h!!.c = null
                        this.billingClient!!.h!!.b = true
                    }
                }
                if (this.billingClient!!.h != null && this.billingClient!!.g != null) {
                    zzb.zzj("BillingClient", "Unbinding from service.")
                    this.billingClient!!.e.unbindService(this.billingClient!!.h!!)
                    this.billingClient!!.h = null
                }
                this.billingClient!!.g = null
                if (this.billingClient!!.v != null) {
                    this.billingClient!!.v!!.shutdownNow()
                    this.billingClient!!.v = null
                }
            } catch (e: Exception) {
                zzb.zzl("BillingClient", "There was an exception while ending connection!", e)
            } finally {
                this.billingClient!!.a = 3
            }
        }
        billingClient = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            checkPurchases(this@BaseBillingActivity)
        }
    }

    fun getCountablePadApp(): BaseApplication {
        return this.application as BaseApplication
    }

    open fun applyLocaleWorkaround() {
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
        if (w3.a_2.a == null) {
            synchronized(w3.a_2.b) {
                if (w3.a_2.a == null) {
                    val app = s3.g_2.c()
                    app.a()
                    w3.a_2.a = FirebaseAnalytics.getInstance(app.a)
                }
            }
        }
        firebaseAnalytics = w3.a_2.a!!
    }

    companion object {
        @JvmStatic
        fun querySubscriptionsAsync(activity: BaseBillingActivity, listener: OnSuccessListener<*>?) {
            val client = activity.billingClient
            if (client != null) {
                val queryPurchasesParams = K0.k_2(2)
                queryPurchasesParams.b = "subs"
                client.b(Z1.a_2(queryPurchasesParams), SubscriptionsQueryCallback(activity, 3, client, listener))
            }
        }
    }
}
