// Stand-in for the ad SDK's delayed dispatch (outside code, not served): runs only if its token is still the pending one.
package com.elvovia.ad.internal.http.auxcache;

public final class DelayedDispatchRunnable implements Runnable {
    public final AuxCacheDownloadManager manager;
    public final Object token;

    public DelayedDispatchRunnable(AuxCacheDownloadManager manager, Object token) {
        this.manager = manager;
        this.token = token;
    }

    @Override
    public void run() {
        if (manager.pendingToken == token) {
            AuxCacheDownloadManager.resumeOrShutdown(manager);
        }
    }
}
