package app.model;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.UUID;

public final class DrmConfigBuilder {
    public UUID uuid;
    public Uri licenseUri;
    public ImmutableMap<String, String> keyMode;
    public boolean multiSession;
    public boolean forceDefaultLicenseUri;
    public boolean playClearContentWithoutKey;
    public ImmutableList<Integer> sessionType;
    public byte[] keySetId;

    /**
     * Presets key mode and session type; the int constructor leaves every field null or false
     * instead.
     */
    public DrmConfigBuilder() {
        keyMode = ImmutableMap.of();
        UnmodifiableListIterator<Integer> ignored = ImmutableList.<Integer>of().listIterator();
        sessionType = ImmutableList.of();
    }

    public DrmConfigBuilder(int unused) {}
}
