package tracking;

import analytics.AnalyticsEvent;

/**
 * A screen-view event: setScreenName names the screen shown.
 */
public final class EventBuilder extends AnalyticsEvent {
    public final int kind;

    public EventBuilder(int kind) {
        super("screen_view");
        this.kind = kind;
    }

    public EventBuilder setScreenName(String screenName) {
        put("screen_name", screenName);
        return this;
    }
}
