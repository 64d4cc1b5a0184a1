/*
 * Keeps a job's inputs as a read-only map in insertion order; equality, hashing and printing all
 * come from that map, so two inputs with the same pairs are equal.
 */
package work;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The input values handed to a background job, by key. Immutable once built. */
public final class InputData {
    public static final InputData EMPTY = new InputData(Collections.<String, Object>emptyMap());

    public final Map<String, Object> values;

    public InputData(Map<String, ?> values) {
        // Copying first means later changes to the caller's map never reach this object.
        this.values = Collections.unmodifiableMap(new LinkedHashMap<String, Object>(values));
    }

    public Object get(String key) {
        return values.get(key);
    }

    public String getString(String key) {
        Object value = values.get(key);
        // A missing key and a non-string value both give null; for example, a key holding 5 reads
        // as null here.
        return value instanceof String ? (String) value : null;
    }

    public int size() {
        return values.size();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InputData && values.equals(((InputData) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "InputData " + values;
    }
}
