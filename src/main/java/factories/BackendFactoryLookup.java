/*
 * Reads a class name from the metadata of a service declared by this app and builds that class
 * through its no-argument constructor. A missing service, metadata, key, class or constructor, or
 * a class of another type, all end in null, so callers must check for null.
 */
package factories;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.datatransport.cct.CctBackendFactory;

/**
 * Finds the backend factory named in the transport discovery service's metadata under "backend:" + name.
 * The kind given to the constructor is 14, the only one the callers build.
 */
public final class BackendFactoryLookup {
    public final Context context;
    public final int kind;

    public BackendFactoryLookup(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public CctBackendFactory findFactory(String name) {
        try {
            ServiceInfo info = context.getPackageManager().getServiceInfo(new ComponentName(context,
                    "com.google.android.datatransport.runtime.backends.TransportBackendDiscovery"), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // With name "abc" the key read is "backend:abc"; a missing metadata bundle counts as a
            // missing key.
            String className = metaData == null ? null : metaData.getString("backend:" + name);
            return className == null ? null : (CctBackendFactory) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
