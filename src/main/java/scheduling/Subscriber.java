package scheduling;

import interop.InteropHandle;
import realtime.RolloutsState;

/**
 * A party that follows config rollouts: c is told of each new rollouts state, onScheduled of
 * each newly scheduled listener, and register links a handle to a deferred registration.
 */
public interface Subscriber {
    void c(RolloutsState state);

    void onScheduled(ScheduledTask task);

    void register(InteropHandle handle, Registration registration);
}
