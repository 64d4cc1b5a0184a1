package uf;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Small collection helpers. */
public final class b_2 {
    private b_2() {
    }

    /** An unmodifiable copy of the given elements, in order. */
    @SafeVarargs
    public static <T> List<T> j(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
