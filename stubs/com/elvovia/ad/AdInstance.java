// Stand-in for the ad SDK's loaded ad (outside code, not served): what the fullscreen launcher and the movie player read.
package com.elvovia.ad;

import android.view.View;

import com.elvovia.ad.internal.AdError;
import com.elvovia.ad.internal.AdEventListener;
import com.elvovia.ad.internal.ad.AdData;
import com.elvovia.ad.internal.beacon.Beacon;
import com.elvovia.ad.internal.context.AdContext;
import com.elvovia.ad.internal.fullscreen.FullscreenLauncher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AdInstance implements FullscreenLauncher.LaunchCallback {
    public static final class Request {
        public final String slotId;

        public Request(String slotId) {
            this.slotId = slotId;
        }
    }

    public static final class BeaconTracker {
        public final ArrayList<Beacon> beacons = new ArrayList<>();
    }

    public final Request adRequest;
    public final WeakReference<AdContext> contextRef;
    public final AdSdkContext sdkContext;
    public final AdData adData;
    public final BeaconTracker beaconTracker = new BeaconTracker();
    public AdEventListener eventListener;
    public View adView;
    public Object fullscreenOptions;
    public Object eventLogger;
    public AdRenderer renderer;
    public FiveAdState state = FiveAdState.NOT_LOADED;
    public AdError lastError;

    public AdInstance(Request adRequest, AdContext context, AdSdkContext sdkContext, AdData adData) {
        this.adRequest = adRequest;
        this.contextRef = new WeakReference<>(context);
        this.sdkContext = sdkContext;
        this.adData = adData;
    }

    public FiveAdState getState() {
        return state;
    }

    public void reportError(int positionMillis, AdError error) {
        lastError = error;
        state = FiveAdState.ERROR;
    }
}
