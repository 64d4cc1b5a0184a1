package collection;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import tuple.CodePair;

/**
 * Builds read-only maps from key-value pairs.
 */
public final class Maps {
    private Maps() {
    }

    /**
     * Keeps the order of the pairs; a repeated key keeps its last value. Each pair is a CodePair,
     * a kotlin.Pair or a Map.Entry.
     */
    public static Map fromPairs(Object... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 4 / 3 + 1);
        for (Object pair : pairs) {
            putPair(map, pair);
        }
        return Collections.unmodifiableMap(map);
    }

    public static void putPair(Map map, Object pair) {
        if (pair instanceof CodePair) {
            map.put(((CodePair) pair).first, ((CodePair) pair).second);
        } else if (pair instanceof kotlin.Pair) {
            map.put(((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond());
        } else if (pair instanceof Map.Entry) {
            map.put(((Map.Entry) pair).getKey(), ((Map.Entry) pair).getValue());
        } else {
            throw new IllegalArgumentException("Not a key-value pair: " + pair);
        }
    }
}
