/*
 * Base activity that gives its subclasses banner and native ads, a Play requestReview call and
 * toasts that replace one another across screens. Two saved flags gate the ads: setupAdContainer
 * reads one from the default preferences, and the banner and native paths read one through
 * WorkUtils.getBooleanSetting. In each case true hides ads, and both default to false.
 * setupAdContainer hands the container and the unit id to a layout listener. Native ads start with
 * loadNativeAd, and onResume asks loadPendingNativeAd for another once adLoaded and pendingAdLoad
 * are both true. The lifecycle overrides keep the banner in step with the activity.
 */
package app.ads

import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ads.listeners.AdListenerForwarder
import np.NPFog
import app.data.MultiTaskAdapter
import app.work.WorkUtils

abstract class BaseAdActivity : AppCompatActivity() {

    companion object {
        @JvmField
        var lastToast: Toast? = null
    }

    /**
     * Written only by onPause and onResume, after their base calls, so readers can tell whether
     * the activity is in the foreground.
     */
    var resumed = false

    // Only hands out the native ad once loading has finished and ads are not disabled.
    fun loadedNativeAd(): NativeAd? =
        if (!WorkUtils.getBooleanSetting(this, 2131886408, false) && adLoaded && nativeAd != null) {
            nativeAd
        } else {
            null
        }

    lateinit var reviewManager: ReviewManager
    /**
     * While this is null, requestReview returns null without touching reviewManager.
     */
    var reviewInfo: ReviewInfo? = null

    lateinit var nativeAdLoader: AdLoader
    lateinit var nativeAdRequest: AdRequest
    var nativeAd: NativeAd? = null

    var adLoaded = false
    /**
     * Asks for another native ad, but it has no effect until adLoaded is also true and
     * loadPendingNativeAd runs, as it does on every resume.
     */
    var pendingAdLoad = false
    /**
     * Null until loadBannerAd builds a banner, then kept for the activity's life; the lifecycle
     * overrides pause, resume and destroy the banner through this field.
     */
    var bannerAdView: AdView? = null

    /**
     * Returns null when there is no review info or no manager. Play completes the task at once for
     * a no-op info, and otherwise once its review dialog is closed.
     */
    fun requestReview(): Task<*>? {
        val reviewInfo = reviewInfo
        if (reviewInfo == null) {
            return null
        }

        // The check is needed because reading an unassigned lateinit field throws
        // UninitializedPropertyAccessException.
        if (::reviewManager.isInitialized) {
            return reviewManager.launchReviewFlow(this, reviewInfo)
        }
        return null
    }

    fun setupAdContainer(adViewContainer: ViewGroup, adUnitIdResId: Int) {
        // The unit id is resolved once here and passed to the layout listener as text, the form
        // loadBannerAd takes.
        val adUnitId = getString(adUnitIdResId)
        val noAdsEnabled = WorkUtils.getDefaultPreferences(this).getBoolean(getString(NPFog.d(2133822889)), false)
        if (noAdsEnabled) {
            adViewContainer.visibility = View.GONE
        } else {
            adViewContainer.visibility = View.VISIBLE
            // Banner creation waits for layout so the container has a measured width.
            adViewContainer.viewTreeObserver.addOnGlobalLayoutListener(AdLayoutListener(this, adViewContainer, adUnitId))
        }
    }

    fun loadBannerAd(adViewContainer: ViewGroup, adUnitId: String) {
        if (WorkUtils.getBooleanSetting(this, 2131886408, false)) {
            adViewContainer.visibility = View.GONE
            return
        }
        adViewContainer.visibility = View.VISIBLE
        // The banner is built only once per activity. Later calls only update visibility.
        if (bannerAdView == null) {
            val newBannerAdView = AdView(this)
            newBannerAdView.adUnitId = adUnitId

            // Holds pixels at this point; the division by density below turns it into dp.
            var viewWidthDp = adViewContainer.width.toFloat()
            // Width is still 0 before the first layout, so the window width is used instead.
            if (viewWidthDp == 0f) {
                val screenWidth: Int
                // currentWindowMetrics exists only from API 30, so earlier versions read the
                // default display's metrics, which are also in pixels.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    screenWidth = windowManager.currentWindowMetrics.bounds.width()
                } else {
                    val displayMetrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(displayMetrics)
                    screenWidth = displayMetrics.widthPixels
                }
                viewWidthDp = screenWidth.toFloat()
            }
            val density = resources.displayMetrics.density
            // Pixels to dp, truncated. For example, 1080 px at density 2.75 gives 392 dp.
            val adWidth = (viewWidthDp / density).toInt()
            // The SDK picks the banner height for this width in the current orientation.
            val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
            newBannerAdView.adSize = adSize
            val adRequest: AdRequest = AdRequest.Builder().build()
            newBannerAdView.loadAd(adRequest)
            // Assigned before addView so a re-entrant layout callback sees a non-null banner and
            // does not create a second one.
            bannerAdView = newBannerAdView
            adViewContainer.addView(newBannerAdView)
        }
    }

    fun loadNativeAd(adUnitIdResId: Int) {
        // With ads off nothing is built, so the lateinit loader and request stay unassigned.
        if (!WorkUtils.getBooleanSetting(this, 2131886408, false)) {
            nativeAdLoader = AdLoader.Builder(this, getString(adUnitIdResId))
                .forNativeAd(MultiTaskAdapter(this, 4))
                .withAdListener(AdListenerForwarder(this, 2))
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            nativeAdRequest = AdRequest.Builder().build()
            // The request is kept so that loadPendingNativeAd can send the same one again.
            nativeAdLoader.loadAd(nativeAdRequest)
        }
    }

    fun loadPendingNativeAd() {
        if (WorkUtils.getBooleanSetting(this, 2131886408, false)) {
            return
        }
        // adLoaded is set only from onNativeAdLoaded, which runs after nativeAdLoader is
        // initialised, so the lateinit loader is assigned here.
        if (adLoaded && pendingAdLoad) {
            // Cleared first so each loaded ad triggers at most one reload.
            pendingAdLoad = false
            nativeAdLoader.loadAd(nativeAdRequest)
        }
    }

    fun showMessage(messageResId: Int) {
        // The message is resolved on the calling thread before the coroutine starts.
        val message = getString(messageResId)
        // Posts to the main thread so it can be called from any thread. lastToast is shared by
        // every instance, so a new message cancels the previous one instead of queuing behind it.
        GlobalScope.launch(Dispatchers.Main) {
            lastToast?.cancel()
            val toast = Toast.makeText(this@BaseAdActivity, message, Toast.LENGTH_SHORT)
            lastToast = toast
            toast.show()
        }
    }

    override fun onDestroy() {
        // The banner is released before the base onDestroy runs.
        bannerAdView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        // The banner is paused before the base onPause and resumed after the base onResume, so it
        // only runs while the activity is in the foreground.
        bannerAdView?.pause()
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Requests a fresh native ad if the last one finished loading while the activity was away.
        loadPendingNativeAd()
        bannerAdView?.resume()
    }
}
