package w0;

import androidx.collection.SimpleArrayMap;

/**
 * A small array-backed map, sized for the given number of entries.
 */
public class o_2 extends SimpleArrayMap<Object, Object> {
    public o_2(int capacity) {
        super(capacity);
    }
}
