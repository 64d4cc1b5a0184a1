package me;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * List helpers.
 */
public final class m_2 {
    private m_2() {
    }

    /**
     * Joins the elements' texts with separator between prefix and postfix; a null prefix or
     * postfix means none, a null transform uses each element's text.
     */
    public static String D(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object element : elements) {
            if (!first) {
                builder.append(separator == null ? ", " : separator);
            }
            first = false;
            builder.append(String.valueOf(transform == null ? element : transform.invoke(element)));
        }
        builder.append(postfix == null ? "" : postfix);
        return builder.toString();
    }

    /**
     * The last element; throws NoSuchElementException for an empty list.
     */
    public static Object E(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /**
     * A new list of receiver's elements followed by elements.
     */
    public static ArrayList F(Iterable elements, Collection receiver) {
        ArrayList result = new ArrayList(receiver);
        k_2.z(elements, result);
        return result;
    }

    /**
     * The last n elements (all of them when n is larger); n must not be negative.
     */
    public static List H(int n, List list) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        int size = list.size();
        return new ArrayList(list.subList(Math.max(0, size - n), size));
    }

    public static Object first(Iterable elements) {
        Iterator iterator = elements.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    /** The set as a read-only set: the empty set, a one-element set, or the set itself. */
    public static java.util.Set K(java.util.Set set) {
        int size = set.size();
        if (size == 0) {
            return java.util.Collections.emptySet();
        }
        return size == 1 ? java.util.Collections.singleton(set.iterator().next()) : set;
    }
}
