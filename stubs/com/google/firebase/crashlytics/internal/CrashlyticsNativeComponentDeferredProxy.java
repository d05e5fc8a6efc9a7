// Stand-in for Crashlytics' deferred native component (not served): keeps the provider once it is ready.
package com.google.firebase.crashlytics.internal;

import app.deferred.ProviderHandle;

public final class CrashlyticsNativeComponentDeferredProxy {
    public ProviderHandle provider;

    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, ProviderHandle provider) {
        proxy.provider = provider;
    }
}
