package app.async;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs a load in the background, one job at a time. pending is the job whose result is wanted,
 * current a cancelled job still finishing; a new job starts only when no job is current. Results
 * go to callback unless the tracker is stopped.
 */
public abstract class JobTracker {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public AsyncJob current;
    public AsyncJob pending;
    public boolean stopped;
    public JobCallback callback;

    /** The load itself, run on a background thread. */
    public abstract Object loadInBackground();

    /** Starts a new load, replacing any pending one. */
    public void forceLoad() {
        if (pending != null) {
            pending.cancel(false);
            if (current == null) {
                current = pending;
            }
        }
        pending = new AsyncJob(this);
        dispatchNext();
    }

    /** Starts the pending job when no other job is still running. */
    public void dispatchNext() {
        if (current == null && pending != null && pending.status == 1) {
            pending.execute(EXECUTOR);
        }
    }
}
