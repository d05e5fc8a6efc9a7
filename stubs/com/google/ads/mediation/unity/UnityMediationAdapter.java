// Stand-in for the Unity Ads mediation adapter of Google Mobile Ads (not served): hands a Unity token on as the
// bidding signal.
package com.google.ads.mediation.unity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;

public final class UnityMediationAdapter {
    private UnityMediationAdapter() {
    }

    /** The token becomes the signal; no token is a failure. */
    public static void a(SignalCallbacks callbacks, String token) {
        if (token == null) {
            callbacks.onFailure(new AdError(0, "Unity Ads returned a null token", "com.google.ads.mediation.unity"));
        } else {
            callbacks.onSuccess(token);
        }
    }
}
