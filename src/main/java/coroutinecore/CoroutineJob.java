package coroutinecore;

import java.util.concurrent.CancellationException;

import coroutines.CoroutineContext;

/** A cancellable piece of work with a life cycle; found in a context under JobKey. */
public interface CoroutineJob extends kotlin.coroutines.CoroutineContext.Element, CoroutineContext {
    boolean isActive();

    boolean isCompleted();

    boolean isCancelled();

    void cancel(CancellationException cause);

    CancellationException getCancellationException();
}
