/*
 * A future for callers that keeps its state in a nested AbstractResolvableFuture; every
 * ListenableFuture method forwards to it, while j_2 completes it through k and l or cancels it.
 * While pending, the completer's tag shows in its string.
 */
package p;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Future handed to callers; its value is set through the completer. w holds the state.
 */
public final class l_2 implements ListenableFuture<Object> {
    public final j_2 completer;
    public final Result w;

    public l_2(j_2 completer) {
        this.completer = completer;
        // Result keeps a back-reference to this future so pendingToString can reach the
        // completer's tag.
        this.w = new Result(this);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // A cancel here and a setCancelled through j_2 reach the same Result, so only the first
        // completion of any kind takes effect.
        return w.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return w.isCancelled();
    }

    @Override
    public boolean isDone() {
        return w.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return w.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return w.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        w.addListener(listener, executor);
    }

    @Override
    public String toString() {
        return w.toString();
    }

    /**
     * k sets the value and l the failure; each returns false when the future was already done.
     */
    public static final class Result extends AbstractResolvableFuture<Object> {
        private final l_2 owner;

        Result(l_2 owner) {
            this.owner = owner;
        }

        public boolean k(Object value) {
            // set and setException are protected in AbstractResolvableFuture; k and l open them to
            // j_2.
            return set(value);
        }

        public boolean l(Throwable error) {
            return setException(error);
        }

        @Override
        protected String pendingToString() {
            j_2 completer = owner.completer;
            // Null when there is no completer or no tag, so no tag is shown; a tag "load" gives
            // tag=[load].
            return completer == null || completer.a == null ? null : "tag=[" + completer.a + "]";
        }
    }
}
