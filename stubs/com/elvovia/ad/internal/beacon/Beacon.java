// Stand-in for the ad SDK's playback beacon (outside code, not served): a timer with its settings.
package com.elvovia.ad.internal.beacon;

import com.elvovia.ad.internal.ad.beacon.BeaconSettings;

public final class Beacon {
    public final BeaconSettings settings;
    public boolean running;
    public boolean completed;
    public long elapsedTime;

    public Beacon(BeaconSettings settings) {
        this.settings = settings;
    }
}
