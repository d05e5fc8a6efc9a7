// Stand-in for Google Mobile Ads' bidding-signal callbacks (not served): told the signal, or that there is none.
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(AdError error);
}
