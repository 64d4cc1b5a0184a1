package util;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set helpers. */
public final class SetUtils {
    private SetUtils() {
    }

    /** An unmodifiable copy that keeps the source's order. */
    public static <T> Set<T> copyOf(Set<? extends T> source) {
        return Collections.unmodifiableSet(new LinkedHashSet<T>(source));
    }
}
