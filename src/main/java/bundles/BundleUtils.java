/*
 * Gives two names, bundleOf and create, to the same call: each forwards key and value to
 * util.BundleUtils.bundleOf and returns that bundle.
 */
package bundles;

import android.os.Bundle;

/** {@link util.BundleUtils#bundleOf} under the package and names the note menu's jobs use. */
public final class BundleUtils {
    public static Bundle bundleOf(String key, String value) {
        return util.BundleUtils.bundleOf(key, value);
    }

    public static Bundle create(String key, String value) {
        return util.BundleUtils.bundleOf(key, value);
    }
}
