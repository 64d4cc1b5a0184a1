/*
 * Wraps a caller-supplied map as Preferences; asMap gives a read-only view over that same map, so
 * later changes through set and remove show in it, and equality and hash depend on the map's
 * entries alone.
 */
package app.prefs;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Preferences that can be changed until frozen: once frozen is set, set and remove throw
 * IllegalStateException.
 */
public class MutablePreferences extends Preferences {
    public final Map<Object, Object> preferencesMap;
    public final AtomicBoolean frozen;

    public MutablePreferences(Map<Object, Object> preferencesMap, boolean startFrozen) {
        this.preferencesMap = preferencesMap;
        this.frozen = new AtomicBoolean(startFrozen);
    }

    @Override
    public Map<Object, Object> asMap() {
        return Collections.unmodifiableMap(preferencesMap);
    }

    public void set(Object key, Object value) {
        checkNotFrozen();
        // A null value removes the key instead of storing null, so set itself never puts a null
        // value into the map.
        if (value == null) {
            preferencesMap.remove(key);
        } else {
            preferencesMap.put(key, value);
        }
    }

    public Object remove(Object key) {
        checkNotFrozen();
        return preferencesMap.remove(key);
    }

    private void checkNotFrozen() {
        if (frozen.get()) {
            throw new IllegalStateException("Do not mutate preferences once returned to DataStore.");
        }
    }

    @Override
    public boolean equals(Object other) {
        // Only another MutablePreferences can be equal, and whether either one is frozen plays no
        // part.
        return other instanceof MutablePreferences && preferencesMap.equals(((MutablePreferences) other).preferencesMap);
    }

    @Override
    public int hashCode() {
        return preferencesMap.hashCode();
    }
}
