// Stand-in for the ad SDK's resource of an ad (outside code, not served): a resource equal to another of the same URL.
package com.elvovia.ad.internal.ad;

public final class AdData {
    public final String url;

    public AdData(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdData && ((AdData) o).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
