package coroutinecore;

/**
 * A completion that may keep the thread context installed by an undispatched start. Whoever
 * restores the thread context asks clearThreadContext first.
 */
public interface UndispatchedCompletion {
    /** True when the caller should restore the thread context itself. */
    boolean clearThreadContext();
}
