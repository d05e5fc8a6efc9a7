// Stand-in for the ad SDK's beacon settings (outside code, not served).
package com.elvovia.ad.internal.ad.beacon;

public final class BeaconSettings {
    public final int triggerType;
    public final int durationType;

    public BeaconSettings(int triggerType, int durationType) {
        this.triggerType = triggerType;
        this.durationType = durationType;
    }
}
