/*
 * Identifies where events go by backend name, upload priority and optional extra bytes. Equality
 * and hashing cover all three, and the extras are compared by content. Contexts built separately
 * from the same values therefore match as map keys.
 */
package transport;

import java.util.Arrays;

import priority.PriorityMapper;

/**
 * Where events go: the backend's name, the priority of their upload and optional extras.
 */
public final class TransportContext {
    public final String backendName;
    public final PriorityMapper.Priority priority;
    public final byte[] extras;

    /**
     * Extras may be null. Arrays.equals treats two nulls as equal, and Arrays.hashCode gives 0 for
     * null.
     */
    public TransportContext(String backendName, byte[] extras, PriorityMapper.Priority priority) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransportContext)) {
            return false;
        }
        TransportContext context = (TransportContext) other;
        return backendName.equals(context.backendName) && Arrays.equals(extras, context.extras)
                && priority == context.priority;
    }

    @Override
    public int hashCode() {
        return ((backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(extras)) * 1000003 ^ priority.hashCode();
    }

    @Override
    public String toString() {
        // The extras are left out of the text.
        return "TransportContext(" + backendName + ", " + priority + ")";
    }
}
