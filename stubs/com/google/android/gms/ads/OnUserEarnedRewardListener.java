// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served): no ad server is reached, so no ad is
// ever delivered; loads end with a failure the listener is told of.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
