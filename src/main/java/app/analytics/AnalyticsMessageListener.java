/*
 * Callback handed to registerListener; it receives an int and a Bundle when a message triggers.
 */
package app.analytics;

import android.os.Bundle;

public interface AnalyticsMessageListener {
    void onMessageTriggered(int i, Bundle bundle);
}
