// Stand-in for the Unity Ads SDK's bidding manager (not served): keeps the signals it is handed, or why there are none.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public BiddingSignals signals;
    public String failure;

    public static void a(BiddingBaseManager manager, BiddingSignals signals) {
        manager.signals = signals;
    }

    public static void b(BiddingBaseManager manager, String reason) {
        manager.failure = reason;
    }
}
