package coroutinecore;

import queues.TaskDeque;

/**
 * A thread's loop for resumes that run in place. useCount counts users; the unconfined users
 * are counted in units of 1 << 32, so useCount >= 1 << 32 means an unconfined loop is running.
 */
public class EventLoop {
    public long useCount;
    public boolean shared;
    public TaskDeque unconfinedQueue;

    private static long delta(boolean unconfined) {
        return unconfined ? 1L << 32 : 1L;
    }

    public final void incrementUseCount(boolean unconfined) {
        useCount += delta(unconfined);
        if (!unconfined) {
            shared = true;
        }
    }

    public final void decrementUseCount(boolean unconfined) {
        useCount -= delta(unconfined);
    }

    public final boolean isUnconfinedLoopActive() {
        return useCount >= delta(true);
    }

    /** Runs the oldest queued task; false when there was none. */
    public final boolean processUnconfinedEvent() {
        TaskDeque queue = unconfinedQueue;
        if (queue == null) {
            return false;
        }
        Object task = queue.removeFirstOrNull();
        if (task == null) {
            return false;
        }
        ((Runnable) task).run();
        return true;
    }
}
