package crashcore;

import android.util.Log;

/**
 * Work queued on the crash-report worker. Kind 0 runs the runnable and logs (instead of
 * throwing) anything it throws, so one failing task does not stop the worker.
 */
public final class QueuedRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Runnable runnable;

    public QueuedRunnable(Object owner, int kind, Runnable runnable) {
        this.owner = owner;
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to execute task.", e);
        }
    }
}
