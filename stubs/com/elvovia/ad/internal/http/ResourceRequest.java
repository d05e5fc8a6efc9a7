// Stand-in for the ad SDK's request for an ad's resources (outside code, not served).
package com.elvovia.ad.internal.http;

import com.elvovia.ad.internal.ad.AdContent;

public final class ResourceRequest {
    public final AdContent adContent;
    /** DownloadRequesterPriority: 1, 2 or 3. */
    public final int priority;
    public boolean active = true;

    public ResourceRequest(AdContent adContent, int priority) {
        this.adContent = adContent;
        this.priority = priority;
    }

    public AdContent getAdContent() {
        return adContent;
    }

    public boolean isActive() {
        return active;
    }
}
