package platform;

/**
 * Tells whether the BouncyCastle JSSE provider is on the class path.
 */
public final class BouncyCastleCheck {
    public static final BouncyCastleCheck checker = new BouncyCastleCheck();

    private Boolean available;

    private BouncyCastleCheck() {
    }

    /** Looked up once; later calls return the first answer. */
    public synchronized boolean isAvailable() {
        if (available == null) {
            boolean found;
            try {
                Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false,
                        BouncyCastleCheck.class.getClassLoader());
                found = true;
            } catch (ClassNotFoundException | LinkageError e) {
                found = false;
            }
            available = found;
        }
        return available;
    }
}
