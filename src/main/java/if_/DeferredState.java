package if_;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import app.logging.JobSymbols;

/**
 * A value that is not there yet (a deferred result): it starts incomplete and is completed once,
 * with a value or a Failure. tryComplete answers JobSymbols.ALREADY_COMPLETING once it is
 * complete, and RETRY when the state moved between reading and completing.
 */
public final class DeferredState implements State {
    private static final Object INCOMPLETE = new Object() {
        @Override
        public String toString() {
            return "Incomplete";
        }
    };

    private final AtomicReference<Object> state = new AtomicReference<>(INCOMPLETE);
    private final CountDownLatch done = new CountDownLatch(1);

    @Override
    public Object current() {
        return state.get();
    }

    @Override
    public Object tryComplete(Object expected, Object proposed) {
        if (expected != INCOMPLETE) {
            return JobSymbols.ALREADY_COMPLETING;
        }
        if (!state.compareAndSet(INCOMPLETE, proposed)) {
            return JobSymbols.RETRY;
        }
        done.countDown();
        return proposed;
    }

    public boolean isCompleted() {
        return state.get() != INCOMPLETE;
    }

    /** Completes with value; false when already complete. */
    public boolean complete(Object value) {
        Object outcome = tryComplete(current(), value);
        return outcome != JobSymbols.ALREADY_COMPLETING && outcome != JobSymbols.RETRY;
    }

    /** Waits for completion and gives the value, or throws the Failure's cause. */
    public Object await() throws Throwable {
        done.await();
        Object result = state.get();
        if (result instanceof Failure) {
            throw ((Failure) result).cause;
        }
        return result;
    }
}
