package app.model;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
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
    public static final Bundleable.Creator<DrmConfig> CREATOR;
    public final UUID uuid;
    public final Uri licenseUri;
    public final ImmutableMap<String, String> keyMode;
    public final boolean multiSession;
    public final boolean forceDefaultLicenseUri;
    public final boolean playClearContentWithoutKey;
    public final ImmutableList<Integer> sessionType;
    public final byte[] keySetId;

    static {
        int ignored = Util.SDK_INT;
        // Bundle keys are field indices in base 36, so 0 to 7 become "0" to "7".
        KEY_0 = Integer.toString(0, 36);
        KEY_1 = Integer.toString(1, 36);
        KEY_2 = Integer.toString(2, 36);
        KEY_3 = Integer.toString(3, 36);
        KEY_4 = Integer.toString(4, 36);
        KEY_5 = Integer.toString(5, 36);
        KEY_6 = Integer.toString(6, 36);
        KEY_7 = Integer.toString(7, 36);
        CREATOR = DrmConfig::fromBundle;
    }

    public DrmConfig(DrmConfigBuilder builder) {
        // The condition requires a license URI whenever forceDefaultLicenseUri is set.
        Assertions.checkArgument(!builder.forceDefaultLicenseUri || builder.licenseUri != null);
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

    /** Stores this configuration under the keys KEY_0 to KEY_7. */
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_0, uuid.toString());
        bundle.putParcelable(KEY_1, licenseUri);
        Bundle headers = new Bundle();
        for (java.util.Map.Entry<String, String> header : keyMode.entrySet()) {
            headers.putString(header.getKey(), header.getValue());
        }
        bundle.putBundle(KEY_2, headers);
        bundle.putBoolean(KEY_3, multiSession);
        bundle.putBoolean(KEY_4, playClearContentWithoutKey);
        bundle.putBoolean(KEY_5, forceDefaultLicenseUri);
        bundle.putIntegerArrayList(KEY_6, new ArrayList<>(sessionType));
        bundle.putByteArray(KEY_7, keySetId);
        return bundle;
    }

    /** Reads a configuration stored under the keys KEY_0 to KEY_7. */
    public static DrmConfig fromBundle(Bundle bundle) {
        DrmConfigBuilder builder = new DrmConfigBuilder();
        builder.uuid = UUID.fromString(bundle.getString(KEY_0));
        builder.licenseUri = bundle.getParcelable(KEY_1);
        Bundle headers = bundle.getBundle(KEY_2);
        HashMap<String, String> headerMap = new HashMap<>();
        for (String key : headers == null ? new java.util.HashSet<String>() : headers.keySet()) {
            headerMap.put(key, headers.getString(key));
        }
        builder.keyMode = ImmutableMap.copyOf(headerMap);
        builder.multiSession = bundle.getBoolean(KEY_3);
        builder.playClearContentWithoutKey = bundle.getBoolean(KEY_4);
        builder.forceDefaultLicenseUri = bundle.getBoolean(KEY_5);
        ArrayList<Integer> trackTypes = bundle.getIntegerArrayList(KEY_6);
        builder.sessionType = trackTypes == null ? ImmutableList.of() : ImmutableList.copyOf(trackTypes);
        builder.keySetId = bundle.getByteArray(KEY_7);
        return new DrmConfig(builder);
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
                    || !Util.areEqual(this.licenseUri, other.licenseUri)
                    || !Util.areEqual(this.keyMode, other.keyMode)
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
