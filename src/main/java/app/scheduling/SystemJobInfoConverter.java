/*
 * Holds a ComponentName for SystemJobService, built once in the constructor from the supplied
 * context's application context.
 */
package app.scheduling;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public static final int defaultFlags = 0;
    public final ComponentName componentName;

    static {
        Logger.tagWithPrefix("SystemJobInfoConverter");
    }

    public SystemJobInfoConverter(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The name pairs the application's package name with the service class.
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
    }
}
