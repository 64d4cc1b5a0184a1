package n3;

/**
 * Holds the event store for the work run on it: c is the store whose events are deleted, i the
 * store dropped counts are recorded in (both may be the same store).
 */
public final class j_2 {
    public final Object c;
    public final Object i;

    public j_2(o3.k_2 c, o3.k_2 i) {
        this.c = c;
        this.i = i;
    }
}
