package schedulers;

import app.reactive.TaskScheduler;
import app.schedulers.WorkerSchedulers;

/**
 * The shared schedulers. IO runs blocking work on a growing pool of threads.
 */
public final class SchedulerPool {
    public static final TaskScheduler IO = WorkerSchedulers.io;

    private SchedulerPool() {
    }
}
