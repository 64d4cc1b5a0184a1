// Stand-in for Firebase measurement's task executor: runs the app's measurement tasks in order on one background thread and keeps the user id they set.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class g1_2 {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** The user id last set, or null. */
    public volatile String userId;

    /** Runs the task after the ones handed over before it. */
    public void e(Runnable task) {
        if (task == null) {
            throw new NullPointerException("task");
        }
        executor.execute(task);
    }
}
