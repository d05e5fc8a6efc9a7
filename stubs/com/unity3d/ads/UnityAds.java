// Stand-in for the Unity Ads SDK's entry point (not served): how a shown ad ended.
package com.unity3d.ads;

public final class UnityAds {
    private UnityAds() {
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }
}
