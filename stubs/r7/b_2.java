// Stand-in for Firebase Realtime Database's CustomClassMapper: turns a value into plain maps, lists and primitives; lets the app's code run here.
package r7;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * a copies a value into plain Java types: maps with string keys, lists, strings, numbers and
 * booleans. Anything else is refused.
 */
public final class b_2 {
    private b_2() {
    }

    public static Object a(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<String, Object>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new i7.b_2("Maps with non-string keys are not supported");
                }
                copy.put((String) entry.getKey(), a(entry.getValue()));
            }
            return copy;
        }
        if (value instanceof Iterable) {
            List<Object> copy = new ArrayList<Object>();
            for (Object item : (Iterable<?>) value) {
                copy.add(a(item));
            }
            return copy;
        }
        throw new i7.b_2("Class " + value.getClass().getName() + " is not supported here");
    }
}
