// Stand-in for the ad SDK's context (outside code, not served): the application it runs in.
package com.elvovia.ad;

import android.content.Context;

public final class AdSdkContext {
    public final Context context;

    public AdSdkContext(Context context) {
        this.context = context;
    }
}
