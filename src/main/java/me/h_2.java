package me;

import java.util.ArrayList;

/** A double-ended list of elements; b() is its size. */
public final class h_2 extends ArrayList<Object> {
    public final int b() {
        return size();
    }

    public final void addLast(Object element) {
        add(element);
    }

    public final Object removeLastOrNull() {
        return isEmpty() ? null : remove(size() - 1);
    }
}
