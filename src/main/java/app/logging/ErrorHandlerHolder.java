package app.logging;

import app.analytics.EventLogger;
import app.helper.AppHelper;

/**
 * The shared callbacks the reactive code falls back on: handlers that log an unhandled failure,
 * and the empty action for a completion nobody needs to hear about.
 */
public final class ErrorHandlerHolder {
    /** Logs a failure that reached no handler. */
    public static final EventLogger defaultHandler = new EventLogger(1);

    /** Does nothing on completion. */
    public static final EventLogger emptyAction = new EventLogger(0);

    /** Same as emptyAction, for callers that name it this way. */
    public static final EventLogger DEFAULT_ACTION = emptyAction;

    /** Logs a failure of a login or billing step. */
    public static final EventLogger eventLogger = new EventLogger(2);

    /** Logs a failure of a background step. */
    public static final f9.ErrorHandler handler = new f9.ErrorHandler(0, "background");

    /** The app's helper used as the error callback of lookups. */
    public static final AppHelper errorHandler = new AppHelper();

    private ErrorHandlerHolder() {
    }
}
