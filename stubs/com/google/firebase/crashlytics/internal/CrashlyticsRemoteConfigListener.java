// Stand-in for Crashlytics' remote-config listener (not served): told when remote config is there.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public interface CrashlyticsRemoteConfigListener {
    void onRemoteConfigReady(Provider<?> provider);
}
