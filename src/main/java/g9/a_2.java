package g9;

import app.analytics.EventLogger;

/**
 * The app's event logger under its short name. p(id) records event id.
 */
public class a_2 extends EventLogger {
    public a_2(int kind) {
        super(kind);
    }

    /** Records the event with this id. */
    public static void p(int eventId) {
        EventLogger.log(eventId);
    }
}
