package coroutinecore;

/** The resume state of a dispatched continuation that resumes with a failure. */
public final class CompletedWithException extends CompletedExceptionally {
    public CompletedWithException(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
