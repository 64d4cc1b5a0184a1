// Stand-in for WorkManager's SettableFuture (obfuscated name): j sets a value, l follows another future (or sets a plain value); v holds the state (a u2.a_2 once cancelled).
package u2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.work.impl.utils.futures.SettableFuture;

public class j_2 implements j6.a_2 {
    private final SettableFuture<Object> delegate;
    public volatile Object v;

    public j_2() {
        this(SettableFuture.create());
    }

    public j_2(SettableFuture<Object> delegate) {
        this.delegate = delegate;
    }

    /** Sets the value; false when already done. */
    public boolean j(Object value) {
        boolean set = delegate.set(value);
        if (set) {
            v = value;
        }
        return set;
    }

    /** Follows a future, or sets a plain value. */
    @SuppressWarnings("unchecked")
    public boolean l(Object valueOrFuture) {
        if (valueOrFuture instanceof ListenableFuture) {
            v = valueOrFuture;
            return delegate.setFuture((ListenableFuture<Object>) valueOrFuture);
        }
        return j(valueOrFuture);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled) {
            v = new a_2(mayInterruptIfRunning, null);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }
}
