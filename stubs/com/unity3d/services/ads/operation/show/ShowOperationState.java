// Stand-in for the Unity Ads SDK's show operation (not served): what became of a shown ad.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public final class ShowOperationState {
    public String clickedPlacement;
    public UnityAds.UnityAdsShowCompletionState completion;

    public static void b(ShowOperationState state, String placementId) {
        state.clickedPlacement = placementId;
    }

    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) {
        state.completion = completion;
    }
}
