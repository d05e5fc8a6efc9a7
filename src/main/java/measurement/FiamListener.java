/*
 * A mutable holder that pairs a listener with the set of event names it wants.
 */
package measurement;

import app.analytics.AnalyticsMessageListener;

import java.util.Set;

/** The "fiam" origin's listener: it is told only of the events named in [events]. */
public final class FiamListener {
    public AnalyticsMessageListener listener;
    public Set<String> events;
}
