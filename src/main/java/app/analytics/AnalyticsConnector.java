/*
 * Callers get back an AnalyticsListener handle for each registration they make.
 */
package app.analytics;

/** Registers one listener per origin for measurement events. */
public interface AnalyticsConnector {
    AnalyticsListener registerListener(String origin, AnalyticsMessageListener listener);
}
