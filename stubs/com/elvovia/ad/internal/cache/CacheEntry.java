// Stand-in for the ad SDK's cached resource (outside code, not served): a file, and a marker once it is complete.
package com.elvovia.ad.internal.cache;

import com.elvovia.ad.internal.AdError;
import com.elvovia.ad.internal.AdErrorCode;
import com.elvovia.ad.internal.util.Result;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CacheEntry {
    public final File file;
    public final File doneMarker;

    public CacheEntry(File file) {
        this.file = file;
        this.doneMarker = new File(file.getPath() + ".done");
    }

    public boolean isDownloaded() {
        return doneMarker.exists();
    }

    public Result<Integer> getDownloadedSize() {
        return Result.success((int) file.length());
    }

    public Result<Void> append(byte[] buf, int length) {
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(buf, 0, length);
            return Result.success(null);
        } catch (IOException e) {
            return Result.failure(new AdError(AdErrorCode.HTTP_CONNECTION_IO_FAILED, e));
        }
    }

    public void markDownloaded() throws IOException {
        doneMarker.createNewFile();
    }
}
