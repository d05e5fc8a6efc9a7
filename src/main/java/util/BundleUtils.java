/*
 * Two static helpers: concat joins two strings and writes a null as the text null, and bundleOf
 * returns a new Bundle that holds one string.
 */
package util;

import android.os.Bundle;

/** Small shared string helpers. */
public final class BundleUtils {
    public static String concat(String first, String second) {
        return first + second;
    }

    /** A bundle holding one string, such as an analytics event's item id. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
