package realtime;

import java.util.logging.Logger;

/**
 * The setting realtime components run in: where events are raised and the named loggers.
 */
public final class RealtimeContext {
    public final Object eventTarget;
    public final String logPrefix;

    public RealtimeContext(Object eventTarget, String logPrefix) {
        this.eventTarget = eventTarget;
        this.logPrefix = logPrefix;
    }

    public Logger getLogger(String component) {
        return Logger.getLogger(logPrefix == null ? component : logPrefix + "." + component);
    }
}
