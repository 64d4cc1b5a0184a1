package tf;

/**
 * Certificate pinning settings (a certificate pinner): b is the chain cleaner applied to a peer's
 * chain before pins are checked, or null when none is set.
 */
public final class g_2 {
    public final r4.u_2 b;

    public g_2(r4.u_2 b) {
        this.b = b;
    }
}
