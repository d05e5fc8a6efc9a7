/*
 * Relays AdMob full-screen content callbacks either to a loader's callback or, for any unlisted
 * kind, to FullScreenAdManager state. For loader kinds, each event calls super and then the
 * matching callback method. For the manager, showing sets isShowingAd, and dismissal clears the ad
 * and the flag and starts a new load. Its other events only call super or do nothing.
 */
package app.ads.listeners

import app.fullscreen.FullScreenAdManager
import app.mediation.MediationInterstitialLoader
import app.mediation.RewardCallbackHolder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * kind picks the target type: 0 is InterstitialAdLoader, 1 is RewardedAdLoader, 2 is
 * MediationInterstitialLoader, 3 is RewardCallbackHolder, and anything else is
 * FullScreenAdManager. Casts happen inside each event, so a mismatched target throws
 * ClassCastException only when an event that casts arrives.
 */
class FullScreenCallbackForwarder(val target: Any, val kind: Int) :
    FullScreenContentCallback() {

    /**
     * Every kind maps dismissal to onAdClosed except the manager, which handles dismissal itself
     * and skips super.
     */
    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            0 -> {
                super.onAdDismissedFullScreenContent()
                val outer: InterstitialAdLoader = target as InterstitialAdLoader
                outer.callback.onAdClosed()
            }
            1 -> {
                super.onAdDismissedFullScreenContent()
                val outer: RewardedAdLoader = target as RewardedAdLoader
                outer.callback.onAdClosed()
            }
            2 -> {
                super.onAdDismissedFullScreenContent()
                val outer: MediationInterstitialLoader = target as MediationInterstitialLoader
                outer.callback.onAdClosed()
            }
            3 -> {
                super.onAdDismissedFullScreenContent()
                val outer: RewardCallbackHolder = target as RewardCallbackHolder
                outer.callback.onAdClosed()
            }
            else -> {
                // currentAd and isShowingAd are reset before loadAd is called, so the new load
                // starts with no ad held and nothing marked as showing.
                val outer: FullScreenAdManager = target as FullScreenAdManager
                outer.currentAd = null
                outer.isShowingAd = false
                outer.loadAd()
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // For the manager kind a show failure is ignored: isShowingAd, currentAd and loading stay
        // as they were, and super is not called.
        when (kind) {
            0 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                val outer: InterstitialAdLoader = target as InterstitialAdLoader
                // The text passed on is the error's toString form, not only its message.
                outer.callback.onAdFailedToShow(
                    adError.code,
                    adError.toString()
                )
            }
            1 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                val outer: RewardedAdLoader = target as RewardedAdLoader
                outer.callback.onAdFailedToShow(
                    adError.code,
                    adError.toString()
                )
            }
            2 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                val outer: MediationInterstitialLoader = target as MediationInterstitialLoader

                outer.callback.onAdFailedToShow(
                    adError.code,
                    adError.toString()
                )
            }
            3 -> {
                super.onAdFailedToShowFullScreenContent(adError)
                val outer: RewardCallbackHolder = target as RewardCallbackHolder

                outer.callback.onAdFailedToShow(
                    adError.code,
                    adError.toString()
                )
            }
            else -> Unit
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (kind) {
            0 -> {
                super.onAdShowedFullScreenContent()
                val outer: InterstitialAdLoader = target as InterstitialAdLoader
                outer.callback.onAdOpened()
            }
            1 -> {
                super.onAdShowedFullScreenContent()
                val outer: RewardedAdLoader = target as RewardedAdLoader
                outer.callback.onAdOpened()
            }
            2 -> {
                super.onAdShowedFullScreenContent()
                val outer: MediationInterstitialLoader = target as MediationInterstitialLoader
                outer.callback.onAdOpened()
            }
            3 -> {
                super.onAdShowedFullScreenContent()
                val outer: RewardCallbackHolder = target as RewardCallbackHolder
                outer.callback.onAdOpened()
            }
            else -> {
                // Only the manager kind records showing as state; the loader kinds just relay
                // onAdOpened.
                val outer: FullScreenAdManager =
                    target as FullScreenAdManager
                outer.isShowingAd = true
            }
        }
    }

    /**
     * Every kind calls super, and only kinds 0 to 3 also relay the impression.
     */
    override fun onAdImpression() {
        when (kind) {
            0 -> {
                super.onAdImpression()
                val outer: InterstitialAdLoader = target as InterstitialAdLoader
                outer.callback.onAdImpression()
            }
            1 -> {
                super.onAdImpression()
                val outer: RewardedAdLoader = target as RewardedAdLoader
                outer.callback.onAdImpression()
            }
            2 -> {
                super.onAdImpression()
                val outer: MediationInterstitialLoader = target as MediationInterstitialLoader
                outer.callback.onAdImpression()
            }
            3 -> {
                super.onAdImpression()
                val outer: RewardCallbackHolder = target as RewardCallbackHolder
                outer.callback.onAdImpression()
            }
            else -> {
                super.onAdImpression()
            }
        }
    }

    /**
     * Clicks reach a callback only for kinds 2 and 3. Kinds 0 and 1, and the manager, just call
     * super.
     */
    override fun onAdClicked() {
        when (kind) {
            2 -> {
                super.onAdClicked()
                val outer: MediationInterstitialLoader = target as MediationInterstitialLoader
                outer.callback.onAdClicked()
            }
            3 -> {
                super.onAdClicked()
                val outer: RewardCallbackHolder = target as RewardCallbackHolder
                outer.callback.onAdClicked()
            }
            else -> {
                super.onAdClicked()
            }
        }
    }
}
