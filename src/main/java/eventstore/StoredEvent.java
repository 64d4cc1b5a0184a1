package eventstore;

import transport.EventRecord;
import transport.TransportContext;

/**
 * An event read back from the store, with its row id and the context it was stored under.
 */
public final class StoredEvent {
    public final long id;
    public final TransportContext context;
    public final EventRecord event;

    public StoredEvent(long id, TransportContext context, EventRecord event) {
        if (context == null) {
            throw new NullPointerException("Null transportContext");
        }
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public String toString() {
        return "StoredEvent{id=" + id + ", transportContext=" + context + ", event=" + event + "}";
    }
}
