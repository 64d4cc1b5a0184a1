package collect;

import collection.Maps;

import java.util.Map;

import tuple.CodePair;

/**
 * Read-only map of the given pairs, in their order.
 */
public final class MapFactory {
    private MapFactory() {
    }

    public static Map mapOf(CodePair... pairs) {
        return Maps.fromPairs((Object[]) pairs);
    }
}
