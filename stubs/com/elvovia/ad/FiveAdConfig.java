// Stand-in for the public configuration class of the FiveAd SDK (renamed com.elvovia.ad; not served). The SDK's own
// internals under src/main/java/com/elvovia/ad/internal stay as they are.
package com.elvovia.ad;

public final class FiveAdConfig {
    public final String appId;
    public boolean isTest;

    public FiveAdConfig(String appId) {
        this.appId = appId;
    }
}
