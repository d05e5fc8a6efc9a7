/*
 * Handles the consent form being dismissed. If the activity's consent information now allows ad
 * requests, it loads a banner ad into the ad container and a native ad. Otherwise it does nothing.
 */
package app.main.actions

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import norvetec.countablepad.ui.main.MainActivity
import np.NPFog

class AdConsentCallback(val activity: MainActivity) : ConsentForm.OnConsentFormDismissedListener {

  override fun onConsentFormDismissed(e: FormError?) {
    e?.apply {
      String.format("%s: %s", errorCode, message)

    }

    // MainActivityCallbacks also calls this method with a null error, so ads can load without any
    // form being shown.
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
