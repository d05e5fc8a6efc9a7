// Stand-in for the Unity Ads SDK's bidding signals (not served): the signals of the two ad formats.
package com.unity3d.services.ads.gmascar.models;

public final class BiddingSignals {
    public final String rvSignal;
    public final String interstitialSignal;

    public BiddingSignals(String rvSignal, String interstitialSignal) {
        this.rvSignal = rvSignal;
        this.interstitialSignal = interstitialSignal;
    }
}
