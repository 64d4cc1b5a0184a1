package tf;

/**
 * The address of a server connection: i is its URL (i.d the host name).
 */
public final class a_2 {
    public final t_2 i;

    public a_2(t_2 i) {
        this.i = i;
    }
}
