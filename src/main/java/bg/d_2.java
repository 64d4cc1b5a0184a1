package bg;

/**
 * Whether the BouncyCastle TLS provider is present at run time: d.n() is true only when its
 * provider class can be loaded.
 */
public final class d_2 {
    public static final d_2 d = new d_2();

    private final boolean supported;

    private d_2() {
        boolean found;
        try {
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, d_2.class.getClassLoader());
            found = true;
        } catch (ClassNotFoundException | LinkageError e) {
            found = false;
        }
        this.supported = found;
    }

    public boolean n() {
        return supported;
    }
}
