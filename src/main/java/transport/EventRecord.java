/*
 * Holds one event for a transport. The constructor rejects a null transport name, payload or
 * metadata map, while the code may be null. getMetadata hands out a read-only view, so callers
 * cannot change the map through it, but the map itself is kept as passed in.
 */
package transport;

import java.util.Collections;
import java.util.Map;

/**
 * One event to send: the transport it belongs to, its payload, when it happened (wall clock and
 * uptime, ms), an optional code and string metadata.
 */
public final class EventRecord {
    public final String transportName;
    public final EncodedPayload payload;
    public final long timestampMs;
    public final long uptimeMs;
    /**
     * Null when the event has no code.
     */
    public final Integer code;
    public final Map metadata;

    public EventRecord(String transportName, Integer code, EncodedPayload payload, long timestampMs, long uptimeMs, Map metadata) {
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        if (payload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        if (metadata == null) {
            throw new NullPointerException("Null autoMetadata");
        }
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.timestampMs = timestampMs;
        this.uptimeMs = uptimeMs;
        this.metadata = metadata;
    }

    /**
     * This is a view, not a copy: later changes to the original map show through it.
     */
    public Map getMetadata() {
        return Collections.unmodifiableMap(metadata);
    }

    @Override
    public String toString() {
        return "EventRecord{transportName=" + transportName + ", code=" + code + ", payload=" + payload
                + ", timestampMs=" + timestampMs + ", uptimeMs=" + uptimeMs + ", metadata=" + metadata + "}";
    }
}
