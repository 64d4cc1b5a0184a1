package tracking;

import analytics.AnalyticsEvent;

/** A timed analytics event: its start and end are logged under the same name. */
public class TrackingEvent extends AnalyticsEvent {
    public TrackingEvent(int kind) {
        super(kind);
    }

    public TrackingEvent(String name) {
        super(name);
    }
}
