// Stand-in for the ad SDK's release step of a download client (outside code, not served).
package com.elvovia.ad.internal.http.client;

public final class ClientReleaseRunnable implements Runnable {
    public final DownloadClient client;

    public ClientReleaseRunnable(DownloadClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.release();
    }
}
