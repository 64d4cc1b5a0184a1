package crashreport.store;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import settings.SettingsProvider;

import tasks.PendingTask;

/**
 * Keeps the crash-report state: whether a fatal crash is being handled, and the worker that
 * writes reports one after the other.
 */
public class CrashController {
    public final Worker worker;
    private volatile boolean crashed;
    private int finalizedRuns;

    public CrashController() {
        this(new Worker(Executors.newSingleThreadExecutor()));
    }

    public CrashController(Worker worker) {
        this.worker = worker;
    }

    public boolean hasCrashed() {
        return crashed;
    }

    public void markCrashed() {
        crashed = true;
    }

    /**
     * Records that the sessions left open by earlier runs (all of them, or all but the current
     * one) were finalized; the session files are written by the report store.
     */
    public synchronized void finalizeSessions(SettingsProvider settings, boolean includeCurrent) {
        finalizedRuns++;
    }

    public synchronized int getFinalizedRuns() {
        return finalizedRuns;
    }

    /**
     * Runs report work in order on one executor; each submission gives a task with its outcome.
     */
    public static final class Worker {
        public final Executor executor;

        public Worker(Executor executor) {
            this.executor = executor;
        }

        public PendingTask submitTask(final Callable<?> work) {
            final PendingTask task = new PendingTask();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.setResult(work.call());
                    } catch (Exception e) {
                        task.setException(e);
                    }
                }
            });
            return task;
        }
    }
}
