package he;

/**
 * A hash set with open addressing and linear probing, as used for a group's disposables.
 * a is the table mask (capacity - 1), b the number of entries, c the size at which the table
 * grows, and d the slots, with null marking an empty one. The home slot of an item is its spread
 * hash (hashCode * 0x9E3779B9, then h ^ h >>> 16) masked to the table.
 */
public final class g_2 {
    public static final float LOAD_FACTOR = 0.75f;

    public int a;
    public int b;
    public int c;
    public Object[] d;

    public g_2() {
        this(16);
    }

    public g_2(int capacity) {
        int size = Integer.highestOneBit(Math.max(capacity, 2) - 1) << 1;
        this.a = size - 1;
        this.c = (int) (size * LOAD_FACTOR);
        this.d = new Object[size];
    }

    static int mix(int x) {
        int h = x * -1640531527;
        return h ^ (h >>> 16);
    }

    /** Adds item; returns false when it is already present. */
    public boolean a(Object item) {
        if (item == null) {
            throw new NullPointerException("item");
        }
        Object[] keys = d;
        int mask = a;
        int pos = mix(item.hashCode()) & mask;
        Object current = keys[pos];
        if (current != null) {
            if (current.equals(item)) {
                return false;
            }
            while (true) {
                pos = (pos + 1) & mask;
                current = keys[pos];
                if (current == null) {
                    break;
                }
                if (current.equals(item)) {
                    return false;
                }
            }
        }
        keys[pos] = item;
        if (++b >= c) {
            rehash();
        }
        return true;
    }

    private void rehash() {
        Object[] old = d;
        int newCapacity = old.length << 1;
        int mask = newCapacity - 1;
        Object[] keys = new Object[newCapacity];
        for (Object item : old) {
            if (item != null) {
                int pos = mix(item.hashCode()) & mask;
                while (keys[pos] != null) {
                    pos = (pos + 1) & mask;
                }
                keys[pos] = item;
            }
        }
        a = mask;
        c = (int) (newCapacity * LOAD_FACTOR);
        d = keys;
    }
}
