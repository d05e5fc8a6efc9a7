/*
 * Plain holders with no logic: a banner with its container, and the banner or full-screen event
 * listeners passed along with them. @JvmField exposes each value to Java as a public field with no
 * getter.
 */
package app.mediation

import android.view.ViewGroup
import app.ads.listeners.BannerEvents
import app.ads.listeners.FullScreenEvents
import com.google.android.gms.ads.AdView

/** A banner served through mediation and the container it is shown in. */
class MediationBanner(@JvmField val container: ViewGroup?, @JvmField val adView: AdView?)

class MediationBannerLoader(@JvmField val banner: MediationBanner, @JvmField val listener: BannerEvents)

class MediationInterstitialLoader(@JvmField val callback: FullScreenEvents)

class RewardCallbackHolder(@JvmField val callback: FullScreenEvents)
