// Stand-in for the ad SDK's error callback (outside code, not served).
package com.elvovia.ad;

import com.elvovia.ad.internal.AdError2;

public interface AdErrorReporter {
    void reportError(AdError2 error);
}
