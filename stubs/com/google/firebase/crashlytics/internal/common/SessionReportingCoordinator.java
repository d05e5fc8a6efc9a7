// Stand-in for Crashlytics' session reporting (not served): a report task counts as sent when it succeeded.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class SessionReportingCoordinator {
    public int sent;

    public static Object b(SessionReportingCoordinator coordinator, Task<?> task) {
        if (task.isSuccessful()) {
            coordinator.sent++;
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
