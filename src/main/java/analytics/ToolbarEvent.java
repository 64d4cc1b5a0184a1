package analytics;

import java.util.Map;

/**
 * An event sent from a screen's toolbar; params are its properties. Kind 1 is a share.
 */
public class ToolbarEvent extends AnalyticsEvent {
    public final int kind;
    public final Map<String, String> params = properties;

    public ToolbarEvent(int kind) {
        super(kind == 1 ? "Share" : "Toolbar");
        this.kind = kind;
    }
}
