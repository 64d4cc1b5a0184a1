/*
 * Adds an iterable's elements to a collection and reports whether the collection changed.
 */
package me;

import java.util.Collection;

/**
 * Collection helpers.
 */
public final class k_2 {
    private k_2() {
    }

    /**
     * Adds all elements to destination; true when destination changed.
     */
    public static boolean z(Iterable elements, Collection destination) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection) elements);
        }
        // Plain iterables are added one element at a time. Once any add succeeds, changed stays
        // true, even if later adds fail, such as duplicates in a set.
        boolean changed = false;
        for (Object element : elements) {
            if (destination.add(element)) {
                changed = true;
            }
        }
        return changed;
    }
}
