// Stand-in for an analytics-listener event of ExoPlayer's DefaultAnalyticsCollector (served only as a lambda): the
// event of a kind, at an event time, with its payload.
package app.task;

public final class EventTask {
    public final int kind;
    public final Object eventTime;
    public final Object payload;

    public EventTask(int kind, Object eventTime, Object payload) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.payload = payload;
    }
}
