/*
 * Filters the measurement SDK's events by the fiam holder's name set and forwards each match as
 * message code 2, carrying only the event name.
 */
package measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/** Passes each measured event whose name the "fiam" listener asked for on to it, as message 2. */
public final class FiamMeasurementListener implements AppMeasurementSdk.OnEventListener {
    public final FiamListener fiamListener;

    public FiamMeasurementListener(FiamListener fiamListener) {
        this.fiamListener = fiamListener;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // A null set lets nothing through. With events {"purchase"}, a "purchase" event is sent
        // and a "login" event is not.
        if (fiamListener.events != null && fiamListener.events.contains(name)) {
            Bundle bundle = new Bundle();
            // The single name goes under the key "events"; params and timestamp are not passed.
            bundle.putString("events", name);
            fiamListener.listener.onMessageTriggered(2, bundle);
        }
    }
}
