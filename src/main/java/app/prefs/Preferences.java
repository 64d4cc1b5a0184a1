package app.prefs;

import java.util.Map;

/** A set of stored preference values by key; asMap() gives a read-only view of them. */
public abstract class Preferences {
    public abstract Map<Object, Object> asMap();

    /** The value stored for key, or null when there is none. */
    public Object get(Object key) {
        return asMap().get(key);
    }

    public boolean contains(Object key) {
        return asMap().containsKey(key);
    }
}
