package crashhandling;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tasks.PendingTask;

/**
 * Blocks the calling thread until a task is done, for at most 4 seconds.
 */
public final class TaskAwaiter {
    public static final long TIMEOUT_SECONDS = 4;

    private TaskAwaiter() {
    }

    /**
     * The task's result; its failure comes back as ExecutionException, a timeout as
     * TimeoutException. A null task gives null.
     */
    public static Object await(PendingTask task) throws InterruptedException, TimeoutException, ExecutionException {
        if (task == null) {
            return null;
        }
        final CountDownLatch latch = new CountDownLatch(1);
        task.whenDone(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        }, new Runnable() {
            @Override
            public void run() {
                latch.countDown();
            }
        });
        if (!latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw new TimeoutException("Task did not finish in time");
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new java.util.concurrent.CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }
}
