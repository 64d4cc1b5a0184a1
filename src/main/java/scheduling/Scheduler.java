package scheduling;

import transport.TransportContext;

/**
 * Arranges for the events stored for a transport context to be uploaded later.
 */
public interface Scheduler {
    /**
     * Schedules an upload for context. attemptNumber counts the tries so far (1 for the first);
     * force schedules it even when one is already pending.
     */
    void schedule(TransportContext context, int attemptNumber, boolean force);
}
