package coroutineinternal;

import coroutinecore.CompletedExceptionally;
import coroutinecore.CompletedWithCallback;
import coroutinecore.CoroutineDispatcher;
import coroutines.CoroutineContext;
import lang.ResultFailure;
import pe.Continuation;
import runtime.ContextUtils;

/**
 * Wraps a continuation so that resuming it goes through dispatcher. state holds the pending
 * result between dispatch and run; resumeMode tells how it was resumed.
 */
public final class DispatchedContinuation implements Continuation, kotlin.coroutines.Continuation<Object>, Runnable {
    /** The state while no resume is pending. */
    public static final Object UNDEFINED = new Object();

    public final CoroutineDispatcher dispatcher;
    public final Continuation continuation;
    public Object state = UNDEFINED;
    public int resumeMode;
    /** Thread context elements of the context; 0 means there are none. */
    public Object countOrElement = 0;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation continuation) {
        if (dispatcher == null) {
            throw new NullPointerException("dispatcher");
        }
        if (continuation == null) {
            throw new NullPointerException("continuation");
        }
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return ContextUtils.wrap(continuation.getContext());
    }

    @Override
    public void resumeWith(Object result) {
        if (dispatcher.isDispatchNeeded()) {
            // The result is kept as it came, so the continuation gets it in the form it knows.
            state = result;
            resumeMode = 0;
            dispatcher.dispatch(getContext(), this);
        } else {
            continuation.resumeWith(result);
        }
    }

    /** Resumes the wrapped continuation with the pending state, on the dispatcher's thread. */
    @Override
    public void run() {
        Object pending = state;
        state = UNDEFINED;
        if (pending == UNDEFINED) {
            return;
        }
        try {
            if (pending instanceof CompletedExceptionally) {
                continuation.resumeWith(new ResultFailure(((CompletedExceptionally) pending).cause));
            } else if (pending instanceof CompletedWithCallback) {
                continuation.resumeWith(((CompletedWithCallback) pending).result);
            } else {
                continuation.resumeWith(pending);
            }
        } catch (Throwable error) {
            handleFatalException(error, null);
        }
    }

    /** A resume that lost to cancellation: its onCancellation callback, if any, gets the cause. */
    public void cancelCompletedResult(Object takenState, Throwable cause) {
        if (takenState instanceof CompletedWithCallback) {
            CompletedWithCallback withCallback = (CompletedWithCallback) takenState;
            if (withCallback.onCancellation != null) {
                withCallback.onCancellation.invoke(cause);
            }
        }
    }

    /** An exception escaped the resume machinery itself: it is reported as an internal error. */
    public void handleFatalException(Throwable exception, Throwable finallyException) {
        if (exception == null && finallyException == null) {
            return;
        }
        Throwable error = exception != null ? exception : finallyException;
        if (exception != null && finallyException != null && exception != finallyException) {
            exception.addSuppressed(finallyException);
        }
        throw new IllegalStateException("Fatal exception in coroutines machinery for " + this
                + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", error);
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + continuation + "]";
    }
}
