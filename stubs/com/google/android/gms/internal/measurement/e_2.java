// Stand-in for the Play services measurement script list value: elements by index, possibly with gaps; lets the app's code run here.
package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

public final class e_2 implements n_2 {
    private final SortedMap<Integer, n_2> elements = new TreeMap<>();

    public void set(int index, n_2 value) {
        if (value == null) {
            elements.remove(index);
        } else {
            elements.put(index, value);
        }
    }

    /** The element at index, or undefined for a gap. */
    public n_2 F(int index) {
        n_2 value = elements.get(index);
        return value == null ? n_2.b : value;
    }

    /** The indices that hold elements, in ascending order. */
    public Iterator<Integer> M() {
        return elements.keySet().iterator();
    }
}
