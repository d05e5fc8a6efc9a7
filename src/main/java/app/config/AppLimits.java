/*
 * Exposes one shared instance whose getMaxItems forwards to AppLimitsNative.getMaxItems on each
 * call.
 */
package app.config;

import app.limits.AppLimitsNative;

public final class AppLimits {

    public static final AppLimits INSTANCE = new AppLimits();

    public final int getMaxItems() {
        return AppLimitsNative.getMaxItems();
    }
}
