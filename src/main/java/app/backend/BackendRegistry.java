/*
 * Creates transport backends by name and caches them. getOrCreateBackend asks the factory lookup
 * for a factory, builds the backend from the stored context and clocks, and returns the cached
 * backend on later calls with the same name.
 */
package app.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import factories.BackendFactoryLookup;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap cache = new HashMap();
    public final BackendFactoryLookup factoryLookup;
    public final BackendConfig config;

    public BackendRegistry(Context context, BackendConfig backendConfig) {
        this.factoryLookup = new BackendFactoryLookup(context, 14);
        this.config = backendConfig;
    }

    /**
     * Synchronized so the cache check and insert happen under one lock and concurrent callers get
     * the same backend. A null factory result is not cached, so the lookup runs again on every
     * later call with that name.
     */
    public final synchronized TransportBackend getOrCreateBackend(String str) {
        if (this.cache.containsKey(str)) {
            return (TransportBackend) this.cache.get(str);
        }
        CctBackendFactory cctBackendFactory = this.factoryLookup.findFactory(str);
        if (cctBackendFactory == null) {
            return null;
        }
        BackendConfig backendConfig = this.config;
        TransportBackend transportBackendCreate = cctBackendFactory.create(CreationContext.create(backendConfig.applicationContext, backendConfig.wallClock, backendConfig.monotonicClock, str));
        this.cache.put(str, transportBackendCreate);
        return transportBackendCreate;
    }
}
