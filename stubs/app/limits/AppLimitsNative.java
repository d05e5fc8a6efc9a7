// Stand-in for the native limits library (a shared object that is not shipped here): it sets no limit.
package app.limits;

public final class AppLimitsNative {
    public static int getMaxItems() {
        return Integer.MAX_VALUE;
    }
}
