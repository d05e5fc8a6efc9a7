// Stand-in for the ad SDK's ad event callback (outside code, not served).
package com.elvovia.ad.internal;

import com.elvovia.ad.internal.ad.AdData;

public interface AdEventListener {
    void onActivityAttached();

    void onPause(int positionMillis, AdData adData);

    void onBuffering(int positionMillis, AdData adData);

    void onResume(int positionMillis, AdData adData);

    void onEnd(int positionMillis, AdData adData);
}
