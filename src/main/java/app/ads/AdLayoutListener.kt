/*
 * On each global layout pass, asks the activity to load a banner into the stored container using
 * the stored ad unit id.
 */
package app.ads

import android.view.ViewGroup
import android.view.ViewTreeObserver

class AdLayoutListener(
    val activity: BaseAdActivity,
    val adViewContainer: ViewGroup,
    val adUnitId: String
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        activity.loadBannerAd(adViewContainer, adUnitId)
    }
}
