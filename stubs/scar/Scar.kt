// Stand-ins for Unity Ads' SCAR adapter (not served): ads it loaded by placement, a load on its way, a rewarded ad
// and the callbacks they tell.
package scar

interface IScarLoadListener {
    fun onAdLoaded()
}

interface IScarRewardedAdListenerWrapper {
    fun onUserEarnedReward()
}

class ScarAdMetadata(val placementId: String)

open class ScarAd

class ScarRewardedAd(val listener: IScarRewardedAdListenerWrapper) : ScarAd()

/** The adapter: each loaded ad under its placement id. */
class ScarAdapter {
    val loadedAds = HashMap<String, ScarAd>()
}

/** An ad being loaded for a placement by an adapter. */
class ScarLoadRequest(val ad: Any, val metadata: Any, val adapter: Any)
