/*
 * Bridges the measurement SDK's event callback to the clx holder. Each event is repackaged in a
 * new Bundle and delivered as message code 1.
 */
package measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/** Passes every measured event on to the "clx" listener, as message 1 with the event's name and parameters. */
public final class ClxMeasurementListener implements AppMeasurementSdk.OnEventListener {
    public final ClxListener clxListener;

    public ClxMeasurementListener(ClxListener clxListener) {
        this.clxListener = clxListener;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // Only the name and params go on; the origin and timestamp are dropped.
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putBundle("params", params);
        // The holder's listener is read at each event, so it must be set before events arrive, or
        // this throws NullPointerException.
        clxListener.listener.onMessageTriggered(1, bundle);
    }
}
