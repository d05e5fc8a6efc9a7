// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served): no ad server is reached, so no ad is
// ever delivered; loads end with a failure the listener is told of.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noServer() {
        return new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "No ad server here.", "com.google.android.gms.ads");
    }
}
