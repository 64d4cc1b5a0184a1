package app.analytics;

import analytics.AnalyticsEvent;

/**
 * An analytics event built from its kind and filled through properties before it is sent.
 */
public final class AnalyticsRequest extends AnalyticsEvent {
    public AnalyticsRequest(int kind) {
        super(kind);
    }
}
