package sync;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A yes/no answer given on one thread and awaited on another: set value, then count latch down.
 */
public final class LatchedResult {
    public final Object latch = new CountDownLatch(1);
    public volatile boolean value;

    /** Waits for the answer and returns it. */
    public boolean await() throws InterruptedException {
        ((CountDownLatch) latch).await();
        return value;
    }

    /** Waits at most timeout; false when no answer came in time. */
    public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        return ((CountDownLatch) latch).await(timeout, unit) && value;
    }
}
