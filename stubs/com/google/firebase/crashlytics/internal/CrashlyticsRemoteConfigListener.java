// Stand-in for Crashlytics' remote-config listener (not served): told when remote config is there.
package com.google.firebase.crashlytics.internal;

import app.deferred.ProviderHandle;

public interface CrashlyticsRemoteConfigListener {
    void onRemoteConfigReady(ProviderHandle provider);
}
