// Stand-in for the ad SDK's download of one resource (outside code, not served): the requests it serves and its client.
package com.elvovia.ad.internal.http.auxcache;

import com.elvovia.ad.internal.AdError;
import com.elvovia.ad.internal.ad.AdData;
import com.elvovia.ad.internal.cache.CacheEntry;
import com.elvovia.ad.internal.http.client.DownloadClient;
import com.elvovia.ad.internal.http.connection.HttpConnectionClient;

import java.util.ArrayList;

public final class AuxCacheDownloadTask {
    public final AdData resource;
    public final CacheEntry cacheEntry;
    public final ArrayList<DownloadRequest> requests = new ArrayList<>();
    public final HttpConnectionClient connectionClient;
    public final AuxCacheDownloadManager manager;
    public final Object lock = new Object();
    public DownloadClient client;
    public int downloadedSize;
    public boolean released;
    public AdError error;

    public AuxCacheDownloadTask(AdData resource, CacheEntry cacheEntry, DownloadRequest request,
            HttpConnectionClient connectionClient, AuxCacheDownloadManager manager) {
        this.resource = resource;
        this.cacheEntry = cacheEntry;
        this.requests.add(request);
        this.connectionClient = connectionClient;
        this.manager = manager;
    }

    /** The resource is complete: its requests take it back and the slot is freed, on the manager's handler. */
    public void onSuccess() {
        manager.handler.post(new ResourceDispatchTask(manager, this));
    }

    /** The download failed: the error is kept and the slot is freed without retrying it. */
    public void onError(AdError error) {
        this.error = error;
        manager.handler.post(() -> manager.dispatchNext(this));
    }
}
