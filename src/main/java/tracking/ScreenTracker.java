/*
 * One shared instance forwards screen events to the EventTracker. An analytics event keeps its own
 * name and bundle. Any other object is logged as a screen_view, with its string form stored under
 * screen.
 */
package tracking;

import android.os.Bundle;

import analytics.AnalyticsEvent;

import app.tracking.EventTracker;

/** Logs which screen is shown; an event's name and properties go to the analytics tracker. */
public final class ScreenTracker {
    private static final ScreenTracker INSTANCE = new ScreenTracker();

    private ScreenTracker() {
    }

    public static ScreenTracker getInstance() {
        return INSTANCE;
    }

    public void logEvent(Object event) {
        if (event instanceof AnalyticsEvent) {
            AnalyticsEvent analyticsEvent = (AnalyticsEvent) event;
            EventTracker.getInstance().logEvent(analyticsEvent.name, analyticsEvent.toBundle());
        } else if (event != null) {
            Bundle bundle = new Bundle();
            bundle.putString("screen", event.toString());
            EventTracker.getInstance().logEvent("screen_view", bundle);
        }
    }
}
