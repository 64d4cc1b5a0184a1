/*
 * Accumulates non-null key/value pairs in insertion order and hands them to a FixedMap.
 */
package builders;

import java.util.LinkedHashMap;

import maps.FixedMap;

/**
 * Collects entries for a {@link FixedMap}. The expected size only sizes the backing map.
 */
public final class MapBuilder {
    private final LinkedHashMap<Object, Object> entries;

    public MapBuilder(int expectedSize) {
        if (expectedSize < 0) {
            throw new IllegalArgumentException("expectedSize cannot be negative but was: " + expectedSize);
        }
        // Sizes the map so expectedSize entries fit under the 0.75 load factor: 10 gives
        // (int)(10/0.75+1) = 14, while sizes below 3 use size+1, so 2 gives 3.
        this.entries = new LinkedHashMap<Object, Object>(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f));
    }

    public MapBuilder put(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("key");
        }
        if (value == null) {
            throw new NullPointerException("value");
        }
        // A repeated key replaces the value but keeps its first position.
        entries.put(key, value);
        return this;
    }

    public FixedMap build() {
        return new FixedMap(entries);
    }
}
