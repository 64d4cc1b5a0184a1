/*
 * Pairs a log source name with its dropped-event counts. The list is kept as given, not copied.
 */
package metrics;

import java.util.List;

/**
 * The dropped-event counts of one log source.
 */
public final class EventBatch {
    public static final int STATIC_VALUE = 0;
    public final String logSource;
    public final List droppedEvents;

    public EventBatch(String logSource, List droppedEvents) {
        this.logSource = logSource;
        this.droppedEvents = droppedEvents;
    }
}
