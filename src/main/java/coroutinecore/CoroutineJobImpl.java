package coroutinecore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import core.JobKey;
import kotlin.jvm.functions.Function2;

/**
 * A job that is active until it completes or is cancelled. Cancelling it cancels its children;
 * a cancelled parent cancels a child attached later at once.
 */
public class CoroutineJobImpl implements CoroutineJob {
    public final CoroutineJob parent;
    private final List<CoroutineJob> children = new ArrayList<>();
    /** null while active; then the final state (a value or CompletedExceptionally). */
    private Object state;
    private boolean completed;

    public CoroutineJobImpl(CoroutineJob parent) {
        this.parent = parent;
        if (parent instanceof CoroutineJobImpl) {
            ((CoroutineJobImpl) parent).attachChild(this);
        }
    }

    public final synchronized void attachChild(CoroutineJob child) {
        if (state instanceof CompletedExceptionally) {
            child.cancel(getCancellationException());
            return;
        }
        children.add(child);
    }

    @Override
    public final synchronized boolean isActive() {
        return !completed;
    }

    @Override
    public final synchronized boolean isCompleted() {
        return completed;
    }

    @Override
    public final synchronized boolean isCancelled() {
        return state instanceof CompletedExceptionally;
    }

    /** The final state, or null while the job is still active. */
    public final synchronized Object getState() {
        return state;
    }

    @Override
    public void cancel(CancellationException cause) {
        List<CoroutineJob> toCancel;
        CancellationException reason = cause != null ? cause : new CancellationException("Job was cancelled");
        synchronized (this) {
            if (completed) {
                return;
            }
            state = new CompletedExceptionally(reason, false);
            completed = true;
            toCancel = new ArrayList<>(children);
            children.clear();
        }
        for (CoroutineJob child : toCancel) {
            child.cancel(reason);
        }
    }

    /** Completes the job with a value; false when it had already finished. */
    public boolean complete() {
        return makeCompletingOnce(null) != COMPLETING_ALREADY;
    }

    /** Marker returned by makeCompletingOnce when the job had already finished. */
    public static final Object COMPLETING_ALREADY = new Object();

    /**
     * Moves the job to its final state with the proposed value. Returns the state now stored, or
     * COMPLETING_ALREADY when the job had finished before.
     */
    public Object makeCompletingOnce(Object proposedUpdate) {
        synchronized (this) {
            if (completed) {
                return COMPLETING_ALREADY;
            }
            state = proposedUpdate;
            completed = true;
            children.clear();
        }
        return proposedUpdate;
    }

    @Override
    public synchronized CancellationException getCancellationException() {
        if (state instanceof CompletedExceptionally) {
            Throwable cause = ((CompletedExceptionally) state).cause;
            if (cause instanceof CancellationException) {
                return (CancellationException) cause;
            }
            CancellationException wrapped = new CancellationException("Job was cancelled");
            wrapped.initCause(cause);
            return wrapped;
        }
        if (completed) {
            return new CancellationException("Job has completed normally");
        }
        throw new IllegalStateException("Job is still active");
    }

    @Override
    public kotlin.coroutines.CoroutineContext.Key<?> getKey() {
        return JobKey.INSTANCE;
    }

    @Override
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
