package app.model;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.UUID;

public final class DrmConfigBuilder {
    public UUID uuid;
    public Uri licenseUri;
    public ImmutableMap<String, String> licenseRequestHeaders;
    public boolean multiSession;
    public boolean forceDefaultLicenseUri;
    public boolean playClearContentWithoutKey;
    public ImmutableList<Integer> forcedSessionTrackTypes;
    public byte[] keySetId;

    /**
     * Presets the license request headers and forced session track types; the int constructor
     * leaves every field null or false instead.
     */
    public DrmConfigBuilder() {
        licenseRequestHeaders = ImmutableMap.of();
        forcedSessionTrackTypes = ImmutableList.of();
    }

    public DrmConfigBuilder(int unused) {}
}
