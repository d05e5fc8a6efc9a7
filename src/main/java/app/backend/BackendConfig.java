/*
 * Immutable bundle that every backend is built from. The constructor sets its public final fields
 * once and checks nothing, so nulls pass through unchanged. The wall clock and the monotonic clock
 * are kept separate.
 */
package app.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/** What every backend is created with: the application and its two clocks. */
public final class BackendConfig {
    public final Context applicationContext;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public BackendConfig(Context applicationContext, Clock wallClock, Clock monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
