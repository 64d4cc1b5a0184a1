/*
 * Holds one process-wide cached thread pool and turns a Callable into a PendingTask: submit queues
 * the call on the pool and settles the task with its return value or failure from the worker
 * thread.
 */
package common;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.PendingTask;

/** Runs background work on a shared pool and hands its outcome back as a PendingTask. */
public final class TaskExecutors {
    private static final TaskExecutors INSTANCE = new TaskExecutors();

    private final ExecutorService executor;

    private TaskExecutors() {
        final AtomicInteger count = new AtomicInteger();
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "TaskExecutors-" + count.incrementAndGet());
                // Daemon threads, so idle pool threads do not keep the process from exiting; names
                // count up from TaskExecutors-1 through the shared counter.
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public static TaskExecutors getInstance() {
        return INSTANCE;
    }

    /** Runs callable in the background; the task gets its value or its exception. */
    public static PendingTask submit(final Callable<?> callable) {
        if (callable == null) {
            throw new NullPointerException("callable");
        }
        final PendingTask task = new PendingTask();
        INSTANCE.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.setResult(callable.call());
                } catch (Exception e) {
                    task.setException(e);
                } catch (Throwable t) {
                    // Errors and other non-Exception throwables are wrapped in a RuntimeException
                    // so the task still settles with an exception.
                    task.setException(new RuntimeException(t));
                }
            }
        });
        return task;
    }
}
