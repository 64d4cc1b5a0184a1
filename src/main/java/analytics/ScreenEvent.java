package analytics;

/**
 * An analytics event that records which screen was shown; its name is the screen name.
 */
public class ScreenEvent extends AnalyticsEvent {
    public ScreenEvent(int kind) {
        super(kind);
    }

    public void setScreenName(String screenName) {
        setName(screenName);
    }

    public String getScreenName() {
        return getName();
    }
}
