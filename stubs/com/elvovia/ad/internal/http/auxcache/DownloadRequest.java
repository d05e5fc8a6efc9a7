// Stand-in for the ad SDK's request to cache some resources (outside code, not served).
package com.elvovia.ad.internal.http.auxcache;

import com.elvovia.ad.AdSdkContext;
import com.elvovia.ad.internal.ad.AdData;
import com.elvovia.ad.internal.http.ResourceRequest;
import com.elvovia.ad.internal.storage.ResourceStorage;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;

public final class DownloadRequest {
    public final ResourceRequest resourceRequest;
    public final ResourceStorage storage;
    public final ArrayDeque<AdData> pendingResources;
    public final HashSet<AdData> downloadingResources = new HashSet<>();
    public final AdSdkContext context;

    public DownloadRequest(ResourceRequest resourceRequest, ResourceStorage storage, List<AdData> resources,
            AdSdkContext context) {
        this.resourceRequest = resourceRequest;
        this.storage = storage;
        this.pendingResources = new ArrayDeque<>(resources);
        this.context = context;
    }
}
