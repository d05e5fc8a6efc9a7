/*
 * Relays AdMob banner AdListener callbacks to a loader's own listener, choosing the target type on
 * each call from kind. For the two loader kinds, every event calls super first and then the
 * listener method of the same name. On load failure, the banner's AdView is first detached from
 * its container, and then the error code and message are passed on. For any other kind, every
 * event except load failure only calls super.
 */
package app.ads.listeners

import android.view.ViewGroup
import app.mediation.MediationBanner
import app.mediation.MediationBannerLoader
import app.ads.BaseAdActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Forwards ad events to the object in target. kind picks its type: 0 is BannerAdLoader, 1 is
 * MediationBannerLoader, and any other value is BaseAdActivity, which is used only on load failure. A
 * target of the wrong type throws ClassCastException when the first forwarded event arrives.
 */
class AdListenerForwarder(val target: Any, val kind: Int) : AdListener() {

    override fun onAdLoaded() {
        when (kind) {
            0 -> {
                super.onAdLoaded()
                // A target that is not a BannerAdLoader throws ClassCastException here, after
                // super has already run.
                val outer: BannerAdLoader = target as BannerAdLoader
                outer.listener.onAdLoaded()
            }
            1 -> {
                super.onAdLoaded()
                val outer: MediationBannerLoader = target as MediationBannerLoader
                outer.listener.onAdLoaded()
            }
            else -> {
                super.onAdLoaded()
            }
        }
    }

    /**
     * For kinds 0 and 1 the view is removed before the listener hears of the failure, so the
     * listener sees a container that no longer holds the AdView.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (kind) {
            0 -> {
                super.onAdFailedToLoad(loadAdError)
                val outer: BannerAdLoader = target as BannerAdLoader

                // Take the failed banner out of its container
                val banner: BannerAd = outer.banner
                // If either the container or the AdView is null, nothing is removed, but the
                // listener is still notified.
                val container: ViewGroup? = banner.container
                if (container != null) {
                    val adView: AdView? = banner.adView
                    if (adView != null) {
                        container.removeView(adView)
                    }
                }
                // Only the numeric code and the message leave LoadAdError here; the listener
                // receives no other error detail.
                outer.listener.onAdFailedToLoad(
                    loadAdError.code,
                    loadAdError.message
                )
            }
            1 -> {
                super.onAdFailedToLoad(loadAdError)
                // Takes the same steps as kind 0, but on MediationBannerLoader's banner and
                // listener.
                val outer: MediationBannerLoader = target as MediationBannerLoader

                // Take the failed banner out of its container
                val banner: MediationBanner = outer.banner
                val container: ViewGroup? = banner.container
                if (container != null) {
                    val adView: AdView? = banner.adView
                    if (adView != null) {
                        container.removeView(adView)
                    }
                }
                outer.listener.onAdFailedToLoad(
                    loadAdError.code,
                    loadAdError.message
                )
            }
            else -> {
                // On this path super is not called, and no other event touches BaseAdActivity.
                val outer: BaseAdActivity =
                    target as BaseAdActivity

                // Sets all three fields in one step: the native ad is dropped, and adLoaded and
                // pendingAdLoad both become true.
                outer.nativeAd = null
                outer.adLoaded = true
                outer.pendingAdLoad = true
            }
        }
    }

    /**
     * Opened, clicked, closed and impression events follow one pattern. Each calls super and then
     * the same-named listener method for kinds 0 and 1, and does nothing more for other kinds.
     */
    override fun onAdOpened() {
        when (kind) {
            0 -> {
                super.onAdOpened()
                val outer: BannerAdLoader = target as BannerAdLoader
                outer.listener.onAdOpened()
            }
            1 -> {
                super.onAdOpened()
                val outer: MediationBannerLoader = target as MediationBannerLoader
                outer.listener.onAdOpened()
            }
            else -> {
                super.onAdOpened()
            }
        }
    }

    /**
     * Unlike in the full-screen forwarder, clicks are relayed here for both loader kinds.
     */
    override fun onAdClicked() {
        when (kind) {
            0 -> {
                super.onAdClicked()
                val outer: BannerAdLoader = target as BannerAdLoader
                outer.listener.onAdClicked()
            }
            1 -> {
                super.onAdClicked()
                val outer: MediationBannerLoader = target as MediationBannerLoader
                outer.listener.onAdClicked()
            }
            else -> {
                super.onAdClicked()
            }
        }
    }

    override fun onAdClosed() {
        when (kind) {
            0 -> {
                super.onAdClosed()
                val outer: BannerAdLoader = target as BannerAdLoader
                outer.listener.onAdClosed()
            }
            1 -> {
                super.onAdClosed()
                val outer: MediationBannerLoader = target as MediationBannerLoader
                outer.listener.onAdClosed()
            }
            else -> {
                super.onAdClosed()
            }
        }
    }

    override fun onAdImpression() {
        when (kind) {
            0 -> {
                super.onAdImpression()
                val outer: BannerAdLoader = target as BannerAdLoader
                outer.listener.onAdImpression()
            }
            1 -> {
                super.onAdImpression()
                val outer: MediationBannerLoader = target as MediationBannerLoader
                outer.listener.onAdImpression()
            }
            else -> {
                super.onAdImpression()
            }
        }
    }
}
