/*
 * Declares the event interfaces through which banner and full-screen ad events reach whoever asked
 * for the ad. It also declares plain holders that pair an ad or loader with the callback it
 * reports to. Error callbacks carry the SDK's numeric code and its message. The fields are
 * JvmField, so Java reads them directly.
 */
package app.ads.listeners

import android.view.ViewGroup
import com.google.android.gms.ads.AdView

/** A banner's events as the loaders pass them on to whoever asked for the ad. */
interface BannerEvents {
    fun onAdLoaded()
    fun onAdFailedToLoad(code: Int, message: String)
    fun onAdOpened()
    fun onAdClicked()
    fun onAdClosed()
    fun onAdImpression()
}

/** A full-screen ad's events as the loaders pass them on. */
interface FullScreenEvents {
    fun onAdClosed()
    fun onAdFailedToShow(code: Int, message: String)
    fun onAdOpened()
    fun onAdImpression()
    fun onAdClicked()
}

/** A banner and the container it is shown in. */
class BannerAd(@JvmField val container: ViewGroup?, @JvmField val adView: AdView?)

class BannerAdLoader(@JvmField val banner: BannerAd, @JvmField val listener: BannerEvents)

class InterstitialAdLoader(@JvmField val callback: FullScreenEvents)

class RewardedAdLoader(@JvmField val callback: FullScreenEvents)
