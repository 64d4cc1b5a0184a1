package r4;

import analytics.AnalyticsHelper;

/** Holds the app's shared analytics helper. */
public final class s_2 {
    public static final AnalyticsHelper a = new AnalyticsHelper(0, 0);

    private s_2() {
    }
}
