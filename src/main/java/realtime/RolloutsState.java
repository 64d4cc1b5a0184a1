package realtime;

import java.util.Collections;
import java.util.Set;

/**
 * The rollout assignments in force after a config update.
 */
public final class RolloutsState {
    public final Set<Object> assignments;

    public RolloutsState(Set<Object> assignments) {
        this.assignments = Collections.unmodifiableSet(assignments);
    }
}
