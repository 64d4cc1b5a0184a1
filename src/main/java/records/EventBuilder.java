package records;

import java.util.Map;

import transport.EncodedPayload;
import transport.EventRecord;

/**
 * Collects the parts of a transport event read back from storage and builds the EventRecord.
 * kind says what the builder is used for.
 */
public final class EventBuilder {
    public final int kind;
    public String transportName;
    public Integer code;
    public EncodedPayload encodedPayload;
    public long timestampMs;
    public long uptimeMs;
    public Map metadata;

    public EventBuilder(int kind) {
        this.kind = kind;
    }

    public EventBuilder setTransportName(String transportName) {
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        this.transportName = transportName;
        return this;
    }

    public EventBuilder setEncodedPayload(EncodedPayload encodedPayload) {
        if (encodedPayload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.encodedPayload = encodedPayload;
        return this;
    }

    /** The event; throws IllegalStateException naming what is missing. */
    public EventRecord build() {
        String missing = "";
        if (transportName == null) {
            missing += " transportName";
        }
        if (encodedPayload == null) {
            missing += " encodedPayload";
        }
        if (metadata == null) {
            missing += " autoMetadata";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new EventRecord(transportName, code, encodedPayload, timestampMs, uptimeMs, metadata);
    }
}
