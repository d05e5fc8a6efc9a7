// Stand-in for Crashlytics' component registrar (not served): makes the Crashlytics component.
package com.google.firebase.crashlytics;

import com.google.firebase.components.ComponentContainer;

public final class CrashlyticsRegistrar {
    /** The Crashlytics instance of the container's app. */
    public static Object a(CrashlyticsRegistrar registrar, ComponentContainer container) {
        return FirebaseCrashlytics.getInstance();
    }
}
