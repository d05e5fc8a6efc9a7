package util;

/** Small shared string helpers. */
public final class BundleUtils {
    public static String concat(String first, String second) {
        return first + second;
    }
}
