package util;

import collection.Maps;

import java.util.Map;

/**
 * Read-only map of the given pairs (CodePair, kotlin.Pair or Map.Entry), in their order.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(Object... pairs) {
        return Maps.fromPairs(pairs);
    }
}
