package app.model;

import android.net.Uri;

import java.util.UUID;

public final class DrmConfigBuilder {
    public UUID uuid;
    public Uri licenseUri;
    public n3.c0_2 keyMode;
    public boolean multiSession;
    public boolean forceDefaultLicenseUri;
    public boolean playClearContentWithoutKey;
    public n3.G_2 sessionType;
    public byte[] keySetId;

    /**
     * Presets key mode and session type; the int constructor leaves every field null or false
     * instead.
     */
    public DrmConfigBuilder() {
        keyMode = n3.c0_2.g;
        n3.E_2 ignored = n3.G_2.b;
        sessionType = n3.X_2.e;
    }

    public DrmConfigBuilder(int unused) {}
}
