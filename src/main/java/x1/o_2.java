package x1;

import androidx.room.InvalidationTracker;

import java.util.Map;
import java.util.Set;

/**
 * Tells observers when tables of the database change.
 */
public final class o_2 extends InvalidationTracker {
    /** Each registered observer (x1.q_2) with its wrapper (x1.n_2); guarded by itself. */
    public final androidx.arch.core.internal.SafeIterableMap<Object, Object> j = new androidx.arch.core.internal.SafeIterableMap<>();

    public o_2(b0_2 database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }
}
