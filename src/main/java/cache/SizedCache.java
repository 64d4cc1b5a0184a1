package cache;

import java.util.HashMap;
import java.util.Map;

/** Makes one value per key on first request with create, and keeps it. */
public abstract class SizedCache {
    private final Map<Object, Object> values;

    public SizedCache(int initialCapacity) {
        this.values = new HashMap<>(initialCapacity);
    }

    /** Makes the value for key; called once per key. */
    public abstract Object create(Object key);

    /** The value for key, made on first request. */
    public Object get(Object key) {
        synchronized (values) {
            if (values.containsKey(key)) {
                return values.get(key);
            }
            Object value = create(key);
            values.put(key, value);
            return value;
        }
    }
}
