package f9;

/**
 * The errors a chain lets pass (SendFeedback shares one as its errorFilter); c(name) looks up the
 * TLS version a session names.
 */
public interface g_2 {
    /** Whether error may pass (the chain then completes instead of failing). */
    boolean test(Throwable error);

    /** The version named javaName; an unknown name throws IllegalArgumentException. */
    static TlsVersion c(String javaName) {
        return TlsVersion.of(javaName);
    }
}
