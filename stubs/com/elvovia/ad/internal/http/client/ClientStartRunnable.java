// Stand-in for the ad SDK's start step of a download client (outside code, not served).
package com.elvovia.ad.internal.http.client;

public final class ClientStartRunnable implements Runnable {
    public final DownloadClient client;
    public final int offset;
    public final int attempt;

    public ClientStartRunnable(DownloadClient client, int offset, int attempt) {
        this.client = client;
        this.offset = offset;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        client.start(offset);
    }
}
