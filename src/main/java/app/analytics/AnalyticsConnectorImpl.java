/*
 * Wraps an AppMeasurementSdk and lets callers attach a message listener per origin.
 * registerListener wraps the caller's listener in a FiamListener or ClxListener, registers that
 * wrapper with the SDK, and records it in the listeners map so the same origin is not registered
 * twice.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import measurement.ClxListener;
import measurement.ClxMeasurementListener;
import measurement.FiamListener;
import measurement.FiamMeasurementListener;
import measurement.ReservedEventNames;

public final class AnalyticsConnectorImpl implements AnalyticsConnector {
    public static volatile AnalyticsConnectorImpl instance;
    public final AppMeasurementSdk appMeasurement;
    /**
     * Maps each origin string to the wrapper registered for it; only registerListener fills it.
     */
    public final ConcurrentHashMap listeners;

    public AnalyticsConnectorImpl(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.appMeasurement = appMeasurementSdk;
        this.listeners = new ConcurrentHashMap();
    }

    /**
     * Returns null for reserved origins, for origins already in the map, and for any origin other
     * than "fiam" and "clx"; otherwise it returns a fresh AnalyticsComponent that carries no
     * state.
     */
    public final AnalyticsComponent registerListener(String origin, AnalyticsMessageListener analyticsMessageListener) {
        Object registeredListener;
        Preconditions.checkNotNull(analyticsMessageListener);
        if (ReservedEventNames.reserved.contains(origin)) {
            return null;
        }
        // An empty origin passes this check but matches neither name below, so it still ends at
        // null.
        if (origin.isEmpty() || !this.listeners.containsKey(origin) || this.listeners.get(origin) == null) {
            if ("fiam".equals(origin)) {
                AppMeasurementSdk appMeasurementSdk = this.appMeasurement;
                FiamListener fiamListener = new FiamListener();
                fiamListener.listener = analyticsMessageListener;
                appMeasurementSdk.registerOnMeasurementEventListener(new FiamMeasurementListener(fiamListener));
                fiamListener.events = new HashSet();
                registeredListener = fiamListener;
            } else if ("clx".equals(origin)) {
                ClxListener clxListener = new ClxListener();
                clxListener.listener = analyticsMessageListener;
                this.appMeasurement.registerOnMeasurementEventListener(new ClxMeasurementListener(clxListener));
                registeredListener = clxListener;
            } else {
                registeredListener = null;
            }
            if (registeredListener != null) {
                this.listeners.put(origin, registeredListener);
                return new AnalyticsComponent();
            }
        }
        return null;
    }
}
