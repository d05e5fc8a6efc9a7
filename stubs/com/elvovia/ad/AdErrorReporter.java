// Stand-in for the ad SDK's error callback (outside code, not served).
package com.elvovia.ad;

import com.elvovia.ad.internal.AdError;

public interface AdErrorReporter {
    void reportError(AdError error);
}
