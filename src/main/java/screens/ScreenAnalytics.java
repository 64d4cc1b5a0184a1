package screens;

import tracking.ScreenTracker;

/** Tracks screen events; they are logged through the screen tracker. */
public final class ScreenAnalytics {
    private static final ScreenAnalytics INSTANCE = new ScreenAnalytics();

    private ScreenAnalytics() {
    }

    public static ScreenAnalytics getInstance() {
        return INSTANCE;
    }

    public void track(Object screenEvent) {
        ScreenTracker.getInstance().logEvent(screenEvent);
    }
}
