// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served): no ad server is reached, so no ad is
// ever delivered; loads end with a failure the listener is told of.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final AdListener adListener;
    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Each load ends at once, so none is ever in flight. */
    public boolean isLoading() {
        return false;
    }

    public void loadAd(AdRequest request) {
        // Fails at once with a network error on every call, where the real loader asks the ad
        // server and calls back later.
        adListener.onAdFailedToLoad(LoadAdError.noServer());
    }

    public static final class Builder {
        private AdListener adListener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
