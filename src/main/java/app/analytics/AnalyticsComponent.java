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

/**
 * Handle returned by a successful registerListener, and onEvent ignores its input. As a
 * ComponentFactory it delegates to the registrar's component lambda.
 */
public final class AnalyticsComponent implements AnalyticsListener, EventListener, EventProvider, ComponentFactory {
    @Override
    public final void onEvent(int i, Serializable serializable) {
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return AnalyticsConnectorImpl.getInstance(componentContainer.get(FirebaseApp.class), componentContainer.get(Context.class), componentContainer.get(Subscriber.class));
    }
}
