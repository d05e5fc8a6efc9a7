// Stand-in for Crashlytics' component registrar (not served): makes the Crashlytics component.
package com.google.firebase.crashlytics;

import app.container.DependencyContainer;

public final class CrashlyticsRegistrar {
    /** The Crashlytics instance of the container's app. */
    public static Object a(CrashlyticsRegistrar registrar, DependencyContainer container) {
        return FirebaseCrashlytics.getInstance();
    }
}
