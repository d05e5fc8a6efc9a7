// Stand-in for the FiveAd SDK's entry point (renamed com.elvovia.ad; not served): there is no ad server here, so
// initialising only keeps the configuration.
package com.elvovia.ad;

import android.content.Context;

public final class FiveAd {
    private static FiveAdConfig config;

    private FiveAd() {
    }

    public static void initialize(Context context, FiveAdConfig fiveAdConfig) {
        config = fiveAdConfig;
    }
}
