// Stand-in for Crashlytics' deferred remote config (not served): tells the listener once remote config is ready.
package com.google.firebase.crashlytics.internal;

import app.deferred.ProviderHandle;

public final class RemoteConfigDeferredProxy {
    private RemoteConfigDeferredProxy() {
    }

    public static void a(CrashlyticsRemoteConfigListener listener, ProviderHandle provider) {
        listener.onRemoteConfigReady(provider);
    }
}
