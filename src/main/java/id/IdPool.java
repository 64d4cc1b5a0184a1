package id;

import java.util.ArrayDeque;

/**
 * Hands out int ids: released ids are reused first, otherwise the next unused one.
 */
public final class IdPool {
    private final ArrayDeque<Integer> free = new ArrayDeque<>();
    private int next;

    public synchronized int acquire() {
        Integer id = free.pollFirst();
        return id != null ? id : next++;
    }

    public synchronized void release(int id) {
        if (id >= 0 && id < next && !free.contains(id)) {
            free.addLast(id);
        }
    }
}
