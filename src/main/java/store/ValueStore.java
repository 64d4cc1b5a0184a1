package store;

import java.util.HashMap;
import java.util.Map;

/**
 * Values grouped by name: each group maps keys to values.
 */
public final class ValueStore {
    public final Map<String, Map<String, String>> groups = new HashMap<>();

    public synchronized void put(String group, String key, String value) {
        Map<String, String> map = groups.get(group);
        if (map == null) {
            map = new HashMap<>();
            groups.put(group, map);
        }
        map.put(key, value);
    }
}
