/*
 * A mutable holder for the listener that every measured event reaches.
 */
package measurement;

import app.analytics.AnalyticsMessageListener;

/** The "clx" origin's listener: it is told of every measured event. */
public final class ClxListener {
    public AnalyticsMessageListener listener;
}
