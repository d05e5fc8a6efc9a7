package app.model;

import android.net.Uri;

import java.util.Arrays;
import java.util.UUID;

public final class DrmConfig implements DrmConfigSource {
    public static final String KEY_0;
    public static final String KEY_1;
    public static final String KEY_2;
    public static final String KEY_3;
    public static final String KEY_4;
    public static final String KEY_5;
    public static final String KEY_6;
    public static final String KEY_7;
    public static final com.unity3d.services.ads.token.a_2 CREATOR;
    public final UUID uuid;
    public final Uri licenseUri;
    public final n3.c0_2 keyMode;
    public final boolean multiSession;
    public final boolean forceDefaultLicenseUri;
    public final boolean playClearContentWithoutKey;
    public final n3.G_2 sessionType;
    public final byte[] keySetId;

    static {
        int ignored = u0.s.a;
        // Bundle keys are field indices in base 36, so 0 to 7 become "0" to "7".
        KEY_0 = Integer.toString(0, 36);
        KEY_1 = Integer.toString(1, 36);
        KEY_2 = Integer.toString(2, 36);
        KEY_3 = Integer.toString(3, 36);
        KEY_4 = Integer.toString(4, 36);
        KEY_5 = Integer.toString(5, 36);
        KEY_6 = Integer.toString(6, 36);
        KEY_7 = Integer.toString(7, 36);
        CREATOR = new com.unity3d.services.ads.token.a_2(11);
    }

    public DrmConfig(DrmConfigBuilder builder) {
        // The condition requires a license URI whenever forceDefaultLicenseUri is set.
        u0.a_2.h(!builder.forceDefaultLicenseUri || builder.licenseUri != null);
        UUID uuid = builder.uuid;
        // Dereferencing uuid makes a null builder UUID fail here rather than later in equals or
        // hashCode.
        uuid.getClass();
        this.uuid = uuid;
        this.licenseUri = builder.licenseUri;
        this.keyMode = builder.keyMode;
        this.multiSession = builder.multiSession;
        this.forceDefaultLicenseUri = builder.forceDefaultLicenseUri;
        this.playClearContentWithoutKey = builder.playClearContentWithoutKey;
        this.sessionType = builder.sessionType;
        byte[] keySetId = builder.keySetId;
        // The copy keeps later changes to the builder's array out of this config; a null key set
        // ID stays null.
        this.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DrmConfig)) {
                return false;
            }
            DrmConfig other = (DrmConfig) obj;
            // uuid and sessionType are dereferenced directly and must be non-null; keySetId
            // compares by content, so equal bytes in separate arrays are equal.
            if (!this.uuid.equals(other.uuid)
                    || !u0.s.a(this.licenseUri, other.licenseUri)
                    || !u0.s.a(this.keyMode, other.keyMode)
                    || this.multiSession != other.multiSession
                    || this.forceDefaultLicenseUri != other.forceDefaultLicenseUri
                    || this.playClearContentWithoutKey != other.playClearContentWithoutKey
                    || !this.sessionType.equals(other.sessionType)
                    || !Arrays.equals(this.keySetId, other.keySetId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.uuid.hashCode() * 31;
        Uri uri = this.licenseUri;
        // Fields are folded in the same order as in equals, multiplying by 31 each step; booleans
        // add 1 or 0, and a null licenseUri adds 0.
        result = ((((((result + (uri != null ? uri.hashCode() : 0)) * 31 + this.keyMode.hashCode()) * 31) + (this.multiSession ? 1 : 0)) * 31) + (this.forceDefaultLicenseUri ? 1 : 0)) * 31;
        result = (result + (this.playClearContentWithoutKey ? 1 : 0)) * 31;
        // Arrays.hashCode matches the content comparison in equals and gives 0 for a null array.
        return ((result + this.sessionType.hashCode()) * 31) + Arrays.hashCode(this.keySetId);
    }
}
