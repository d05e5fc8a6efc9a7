/*
 * Immutable DRM settings: a scheme UUID, a license Uri and its request headers, three session
 * flags, forced session track types and an optional key set id. Instances are built from a
 * DrmConfigBuilder. The constructor requires a UUID and rejects forcing the default license Uri
 * when none is set. toBundle and fromBundle convert to and from an Android Bundle under the KEY_
 * constants, and CREATOR exposes fromBundle as the Bundleable creator. equals and hashCode cover
 * the same eight fields and compare keySetId by content.
 */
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
    public static final String KEY_UUID;
    public static final String KEY_LICENSE_URI;
    public static final String KEY_LICENSE_REQUEST_HEADERS;
    public static final String KEY_MULTI_SESSION;
    public static final String KEY_PLAY_CLEAR_CONTENT_WITHOUT_KEY;
    public static final String KEY_FORCE_DEFAULT_LICENSE_URI;
    public static final String KEY_FORCED_SESSION_TRACK_TYPES;
    public static final String KEY_KEY_SET_ID;
    public static final Bundleable.Creator<DrmConfig> CREATOR;
    /**
     * The required DRM scheme id; the constructor rejects null.
     */
    public final UUID uuid;
    public final Uri licenseUri;
    public final ImmutableMap<String, String> licenseRequestHeaders;
    public final boolean multiSession;
    public final boolean forceDefaultLicenseUri;
    public final boolean playClearContentWithoutKey;
    public final ImmutableList<Integer> forcedSessionTrackTypes;
    /**
     * The instance's own copy of the builder's bytes, or null; later changes to the builder's
     * array do not reach it.
     */
    public final byte[] keySetId;

    static {
        // Each key is a field index written in base 36, so 0 to 7 give the one-character strings
        // "0" to "7"; Integer.toString(7, 36), for example, returns "7".
        KEY_UUID = Integer.toString(0, 36);
        KEY_LICENSE_URI = Integer.toString(1, 36);
        KEY_LICENSE_REQUEST_HEADERS = Integer.toString(2, 36);
        KEY_MULTI_SESSION = Integer.toString(3, 36);
        KEY_PLAY_CLEAR_CONTENT_WITHOUT_KEY = Integer.toString(4, 36);
        KEY_FORCE_DEFAULT_LICENSE_URI = Integer.toString(5, 36);
        KEY_FORCED_SESSION_TRACK_TYPES = Integer.toString(6, 36);
        KEY_KEY_SET_ID = Integer.toString(7, 36);
        // CREATOR points at fromBundle, so rebuilding through it applies the same defaults and
        // constructor checks.
        CREATOR = DrmConfig::fromBundle;
    }

    public DrmConfig(DrmConfigBuilder builder) {
        // Forcing the default license Uri requires one: forceDefaultLicenseUri true with
        // licenseUri null fails this check, while false passes whatever licenseUri is.
        Assertions.checkArgument(!builder.forceDefaultLicenseUri || builder.licenseUri != null);
        UUID uuid = builder.uuid;
        // getClass on a null uuid throws NullPointerException, which makes uuid required.
        uuid.getClass();
        this.uuid = uuid;
        this.licenseUri = builder.licenseUri;
        // The header map and the track type list are Guava immutable collections, so they are kept
        // as given without copying.
        this.licenseRequestHeaders = builder.licenseRequestHeaders;
        this.multiSession = builder.multiSession;
        this.forceDefaultLicenseUri = builder.forceDefaultLicenseUri;
        this.playClearContentWithoutKey = builder.playClearContentWithoutKey;
        this.forcedSessionTrackTypes = builder.forcedSessionTrackTypes;
        byte[] keySetId = builder.keySetId;
        this.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
    }

    /** Stores this configuration in a Bundle, each field under its KEY_ constant. */
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_UUID, uuid.toString());
        // licenseUri may be null, and fromBundle then reads it back as null.
        bundle.putParcelable(KEY_LICENSE_URI, licenseUri);
        // Headers go into a nested Bundle of string pairs, so an empty map still writes an empty
        // nested Bundle.
        Bundle headers = new Bundle();
        for (java.util.Map.Entry<String, String> header : licenseRequestHeaders.entrySet()) {
            headers.putString(header.getKey(), header.getValue());
        }
        bundle.putBundle(KEY_LICENSE_REQUEST_HEADERS, headers);
        bundle.putBoolean(KEY_MULTI_SESSION, multiSession);
        bundle.putBoolean(KEY_PLAY_CLEAR_CONTENT_WITHOUT_KEY, playClearContentWithoutKey);
        bundle.putBoolean(KEY_FORCE_DEFAULT_LICENSE_URI, forceDefaultLicenseUri);
        // putIntegerArrayList takes an ArrayList, so the immutable list is copied into one.
        bundle.putIntegerArrayList(KEY_FORCED_SESSION_TRACK_TYPES, new ArrayList<>(forcedSessionTrackTypes));
        // keySetId may be null and is put in the Bundle as is.
        bundle.putByteArray(KEY_KEY_SET_ID, keySetId);
        return bundle;
    }

    /** Reads a configuration that toBundle stored. */
    public static DrmConfig fromBundle(Bundle bundle) {
        DrmConfigBuilder builder = new DrmConfigBuilder();
        // A bundle without KEY_UUID yields null here, and UUID.fromString then throws, so only
        // bundles that hold a UUID string can be read.
        builder.uuid = UUID.fromString(bundle.getString(KEY_UUID));
        builder.licenseUri = bundle.getParcelable(KEY_LICENSE_URI);
        Bundle headers = bundle.getBundle(KEY_LICENSE_REQUEST_HEADERS);
        HashMap<String, String> headerMap = new HashMap<>();
        // A missing headers Bundle yields an empty map instead of a failure.
        for (String key : headers == null ? new java.util.HashSet<String>() : headers.keySet()) {
            headerMap.put(key, headers.getString(key));
        }
        builder.licenseRequestHeaders = ImmutableMap.copyOf(headerMap);
        // Absent boolean keys read as false, which matches the builder's field defaults.
        builder.multiSession = bundle.getBoolean(KEY_MULTI_SESSION);
        builder.playClearContentWithoutKey = bundle.getBoolean(KEY_PLAY_CLEAR_CONTENT_WITHOUT_KEY);
        builder.forceDefaultLicenseUri = bundle.getBoolean(KEY_FORCE_DEFAULT_LICENSE_URI);
        ArrayList<Integer> trackTypes = bundle.getIntegerArrayList(KEY_FORCED_SESSION_TRACK_TYPES);
        // A missing list becomes an empty ImmutableList, which matches the builder's preset.
        builder.forcedSessionTrackTypes = trackTypes == null ? ImmutableList.of() : ImmutableList.copyOf(trackTypes);
        builder.keySetId = bundle.getByteArray(KEY_KEY_SET_ID);
        // The constructor re-runs its checks and copies keySetId, so the result does not share the
        // byte array taken from the Bundle.
        return new DrmConfig(builder);
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal without any field comparison.
        if (this != obj) {
            if (!(obj instanceof DrmConfig)) {
                return false;
            }
            DrmConfig other = (DrmConfig) obj;
            // uuid and forcedSessionTrackTypes are dereferenced directly and must be non-null; keySetId
            // compares by content, so equal bytes in separate arrays are equal.
            if (!this.uuid.equals(other.uuid)
                    || !Util.areEqual(this.licenseUri, other.licenseUri)
                    || !Util.areEqual(this.licenseRequestHeaders, other.licenseRequestHeaders)
                    || this.multiSession != other.multiSession
                    || this.forceDefaultLicenseUri != other.forceDefaultLicenseUri
                    || this.playClearContentWithoutKey != other.playClearContentWithoutKey
                    || !this.forcedSessionTrackTypes.equals(other.forcedSessionTrackTypes)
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
        // Each field is added and the running total is multiplied by 31, in the same field order
        // as equals; false adds 0 and true adds 1. For example, four more multiplications by 31
        // follow the multiSession term, so flipping that flag alone changes the hash by 31^4 =
        // 923521, modulo 2^32.
        result = ((((((result + (uri != null ? uri.hashCode() : 0)) * 31 + this.licenseRequestHeaders.hashCode()) * 31) + (this.multiSession ? 1 : 0)) * 31) + (this.forceDefaultLicenseUri ? 1 : 0)) * 31;
        result = (result + (this.playClearContentWithoutKey ? 1 : 0)) * 31;
        // Arrays.hashCode hashes keySetId by content and gives 0 for null, which keeps the hash
        // consistent with the Arrays.equals check in equals.
        return ((result + this.forcedSessionTrackTypes.hashCode()) * 31) + Arrays.hashCode(this.keySetId);
    }
}
