/*
 * Acts as a Firebase component factory: create pulls the FirebaseApp, Context and Subscriber out
 * of the container and passes them to the library AnalyticsConnectorImpl.getInstance, returning
 * whatever that gives. onEvent ignores every code and payload.
 */
package app.analytics;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.events.Subscriber;

import java.io.Serializable;

import listeners.EventListener;

import providers.EventProvider;

public final class AnalyticsComponent implements AnalyticsListener, EventListener, EventProvider, ComponentFactory {
    @Override
    public final void onEvent(int code, Serializable payload) {
    }

    @Override
    public final Object create(ComponentContainer container) {
        return AnalyticsConnectorImpl.getInstance(container.get(FirebaseApp.class), container.get(Context.class), container.get(Subscriber.class));
    }
}
