// Stand-in for Crashlytics' deferred remote config (not served): tells the listener once remote config is ready.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class RemoteConfigDeferredProxy {
    private RemoteConfigDeferredProxy() {
    }

    public static void a(CrashlyticsRemoteConfigListener listener, Provider<?> provider) {
        listener.onRemoteConfigReady(provider);
    }
}
