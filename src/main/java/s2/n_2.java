package s2;

/** Builder of a process entry (b7.t0_2): a name, b pid, c importance, d default process; c() builds it. */
public final class n_2 {
    public String a;
    public int b;
    public int c;
    public boolean d;
    /** Capacity hint given by the caller. */
    public final int size;

    public n_2(int size) {
        this.size = size;
    }

    /** Builds the entry; a missing name throws NullPointerException. */
    public b7.t0_2 c() {
        return new b7.t0_2(a, b, c, d);
    }
}
