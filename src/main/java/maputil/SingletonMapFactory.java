/*
 * Builds a read-only map with one entry, taken from a pair's first and second values; a null pair
 * throws NullPointerException.
 */
package maputil;

import java.util.Collections;
import java.util.Map;

import tuple.CodePair;

/**
 * Read-only map of a single pair.
 */
public final class SingletonMapFactory {
    private SingletonMapFactory() {
    }

    public static Map singletonMap(CodePair pair) {
        if (pair == null) {
            throw new NullPointerException("pair");
        }
        return Collections.singletonMap(pair.first, pair.second);
    }
}
