package crashreport.store;

/**
 * Shortens a stack trace before it is stored, such as by cutting it or folding repeated frames.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);

    /** Same as {@link #trimStackTrace}. */
    default StackTraceElement[] trim(StackTraceElement[] elements) {
        return trimStackTrace(elements);
    }
}
