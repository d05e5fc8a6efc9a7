// Stand-in for the ad SDK's resource cache (outside code, not served): one file per resource URL in a folder.
package com.elvovia.ad.internal.storage;

import com.elvovia.ad.internal.ad.AdData;
import com.elvovia.ad.internal.cache.CacheEntry;

import java.io.File;

public final class ResourceStorage {
    public final File dir;

    public ResourceStorage(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public CacheEntry getCacheEntry(AdData adData) {
        return new CacheEntry(new File(dir, Integer.toHexString(adData.url.hashCode())));
    }
}
