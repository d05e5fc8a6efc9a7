// Stand-in for the ad SDK's download client (outside code, not served): fetches one resource into its cache entry on its own thread.
package com.elvovia.ad.internal.http.client;

import android.os.Handler;
import android.os.HandlerThread;

import com.elvovia.ad.internal.AdError;
import com.elvovia.ad.internal.AdErrorCode;
import com.elvovia.ad.internal.ad.AdData;
import com.elvovia.ad.internal.http.auxcache.AuxCacheDownloadTask;
import com.elvovia.ad.internal.http.connection.HttpConnection;
import com.elvovia.ad.internal.http.connection.HttpConnectionClient;
import com.elvovia.ad.internal.util.Result;

import java.io.IOException;

public final class DownloadClient {
    public final AdData adData;
    public final AuxCacheDownloadTask task;
    public final HttpConnectionClient connectionClient;
    public final HandlerThread thread = new HandlerThread("DownloadClient");
    public final Handler handler;
    public volatile boolean released;

    public DownloadClient(AdData adData, AuxCacheDownloadTask task, HttpConnectionClient connectionClient) {
        this.adData = adData;
        this.task = task;
        this.connectionClient = connectionClient;
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /** Downloads the bytes from offset on and appends them to the cache entry. */
    public void start(int offset) {
        Result<? extends HttpConnection> opened = connectionClient.openConnection(adData.url, "GET",
                offset > 0 ? "Range" : null, null, "identity", "bytes=" + offset + "-", 10000, 10000);
        AdError error = opened.error;
        if (opened.success) {
            HttpConnection conn = opened.value;
            error = conn.connect().error;
            byte[] buf = new byte[16384];
            while (error == null && !released) {
                Result<Integer> read = conn.read(buf);
                if (!read.success || read.value <= 0) {
                    error = read.error;
                    break;
                }
                error = task.cacheEntry.append(buf, read.value).error;
            }
            conn.disconnect();
        }
        if (released) {
            return;
        }
        if (error == null) {
            try {
                task.cacheEntry.markDownloaded();
            } catch (IOException e) {
                error = new AdError(AdErrorCode.HTTP_CONNECTION_IO_FAILED, e);
            }
        }
        if (error == null) {
            task.onSuccess();
        } else {
            task.onError(error);
        }
        thread.quit();
    }

    public void release() {
        released = true;
        thread.quit();
    }
}
