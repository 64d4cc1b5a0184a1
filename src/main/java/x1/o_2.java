package x1;

import androidx.room.InvalidationTracker;

import java.util.Map;
import java.util.Set;

/**
 * Tells observers when tables of the database change.
 */
public final class o_2 extends InvalidationTracker {
    public o_2(b0_2 database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }
}
