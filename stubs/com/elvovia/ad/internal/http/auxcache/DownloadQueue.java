// Stand-in for the ad SDK's download queue (outside code, not served): waiting requests, and requests held back for a delay.
package com.elvovia.ad.internal.http.auxcache;

import java.util.ArrayDeque;

public final class DownloadQueue {
    public final ArrayDeque<DownloadRequest> requests = new ArrayDeque<>();
    public final ArrayDeque<DownloadRequest> delayedRequests = new ArrayDeque<>();
    public final long delayMillis;

    public DownloadQueue(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public static DownloadQueue createHighPriority() {
        return new DownloadQueue(1000L);
    }

    public static DownloadQueue createMediumPriority() {
        return new DownloadQueue(5000L);
    }

    public static DownloadQueue createLowPriority() {
        return new DownloadQueue(10000L);
    }

    public long getDelayMillis() {
        return delayMillis;
    }

    /** Moves the held-back requests to the end of the waiting ones. */
    public void flushDelayed() {
        requests.addAll(delayedRequests);
        delayedRequests.clear();
    }
}
