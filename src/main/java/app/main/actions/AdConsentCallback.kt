package app.main.actions

import norvetec.countablepad.ui.main.MainActivity
import np.NPFog

class AdConsentCallback(val activity: MainActivity) : l3.b_2 {

  override fun a(e: l3.h_2?) {
    val activity = this.activity

    e?.apply {
      String.format("%s: %s", a, b)

    }

    // Each ad request checks consent separately, so either one can be skipped without affecting
    // the other.
    if (activity.consentInformation.canRequestAds()) {

      if (activity.consentInformation.canRequestAds()) {
        activity.loadBannerAd(activity.binding.adViewContainer, activity.getString(NPFog.d(2133822668)))
      }

      if (activity.consentInformation.canRequestAds()) {
        activity.loadNativeAd(2131886127)
      }
    }
  }

}
