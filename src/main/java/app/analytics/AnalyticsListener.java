package app.analytics;

/** The handle a successful registerListener returns. */
public interface AnalyticsListener {
}
