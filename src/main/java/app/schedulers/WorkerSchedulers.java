/*
 * Holds one background TaskScheduler, io, which runs work on a cached thread pool. Its threads
 * come from NamedThreadFactory and are named WorkerIo-1, WorkerIo-2 and so on. ExecutorScheduler
 * hands each runnable to its executor and returns a handle whose e() cancels the submitted future.
 */
package app.schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.disposable.b_2;
import app.reactive.TaskScheduler;

/**
 * Background schedulers. io runs blocking work on a growing pool of daemon threads.
 */
public final class WorkerSchedulers {
    /**
     * Built once when the class loads. The cached pool makes a new thread only when no idle one is
     * free, and daemon threads do not keep the JVM alive.
     */
    public static final TaskScheduler io = new ExecutorScheduler(Executors.newCachedThreadPool(new NamedThreadFactory("WorkerIo")));

    private WorkerSchedulers() {
    }

    /** Submits each task to an executor; disposing cancels it. */
    static final class ExecutorScheduler extends TaskScheduler {
        final ExecutorService executor;

        ExecutorScheduler(ExecutorService executor) {
            this.executor = executor;
        }

        @Override
        public b_2 b(Runnable run) {
            // A null runnable fails here, before anything reaches the executor.
            if (run == null) {
                throw new NullPointerException("run is null");
            }
            final Future<?> future = executor.submit(run);
            return new b_2() {
                @Override
                public void e() {
                    // cancel(true) interrupts the pool thread if the task is running; a task that
                    // has already finished is left as it is.
                    future.cancel(true);
                }
            };
        }
    }

    static final class NamedThreadFactory implements ThreadFactory {
        final String prefix;
        final AtomicInteger count = new AtomicInteger();

        NamedThreadFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // The counter starts at 0 and is incremented before it is used, so the first thread is
            // prefix-1. Being atomic, it keeps names unique when threads are made at the same
            // time.
            Thread thread = new Thread(runnable, prefix + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }
}
