package me;

import java.util.Collection;

/**
 * Collection helpers.
 */
public final class i_2 {
    private i_2() {
    }

    /**
     * The size of a collection, or 10 for any other iterable; used as an initial capacity.
     */
    public static int y(Iterable iterable) {
        if (iterable == null) {
            throw new NullPointerException("<this>");
        }
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
