package app.async;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One background run of a tracker's load. execute() runs it on an executor; the result goes to
 * the main thread as message 1 of a MessageHandler in mode 0. status is 1 pending, 2 running and
 * 3 finished; latch opens when the result has been handled.
 */
public final class AsyncJob {
    private static MessageHandler handler;

    public final JobTracker tracker;
    public final AtomicBoolean invoked = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile int status = 1;
    public final FutureTask<Object> future;

    public AsyncJob(JobTracker tracker) {
        this.tracker = tracker;
        this.future = new FutureTask<Object>(new ActionCallable(this));
    }

    private static synchronized MessageHandler handler() {
        if (handler == null) {
            handler = new MessageHandler(0);
        }
        return handler;
    }

    /** Starts the job on executor; a job runs once. */
    public void execute(Executor executor) {
        if (status != 1) {
            throw new IllegalStateException(status == 2 ? "Cannot execute task: the task is already running."
                    : "Cannot execute task: the task has already been executed (a task can be executed only once)");
        }
        status = 2;
        executor.execute(future);
    }

    /** Asks the job to stop; its result will not be delivered. */
    public boolean cancel(boolean mayInterrupt) {
        cancelled.set(true);
        return future.cancel(mayInterrupt);
    }

    /** Sends the result to the main thread. */
    public Object postResult(Object result) {
        handler().obtainMessage(1, new JobMessage(this, result)).sendToTarget();
        return result;
    }
}
