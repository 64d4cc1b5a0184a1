package maps;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that can no longer change once built. Keys keep the order they were put in.
 */
public final class FixedMap {
    private final Map<Object, Object> entries;

    public FixedMap(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<Object, Object>(entries));
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public int size() {
        return entries.size();
    }

    public Map<Object, Object> asMap() {
        return entries;
    }
}
