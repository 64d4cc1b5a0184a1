package crashreport.store;

import java.util.HashMap;

/**
 * The JSON fields of a session's metadata: session_id, generator and started_at_seconds.
 */
public final class SessionMetadataMap extends HashMap<String, Object> {
    public SessionMetadataMap(SessionMetadata metadata) {
        put("session_id", metadata.sessionId);
        put("generator", metadata.generator);
        put("started_at_seconds", Long.valueOf(metadata.startedAt));
    }
}
