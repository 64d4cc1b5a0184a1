package workers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.melrovik.tobilaphone.mobile.android.MelrovikApplication;

import java.util.List;
import java.util.UUID;

/**
 * WorkManager as the host starts it for the app, from the application's own configuration
 * (MelrovikApplication.getWorkManagerConfiguration(), with its worker factory) but with synchronous
 * executors and an in-memory database; and waits until the work it runs has settled. Workers,
 * their constraints, delays and chains are WorkManager's own.
 */
public final class WorkerRunner {
    private static MelrovikApplication started;

    private WorkerRunner() {
    }

    /** The app's WorkManager: a fresh one the first time for this application, which getInstance then gives. */
    public static WorkManager workManager(MelrovikApplication app) {
        if (started != app) {
            Configuration configuration = new Configuration.Builder(app.getWorkManagerConfiguration())
                    .setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
            // The constraint trackers are one per process, as on a device: this test's application
            // is a new process's.
            Trackers.setInstance(null);
            WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                    new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
            started = app;
        }
        return WorkManager.getInstance(app);
    }

    /** Enqueues request and waits until it has run; its state then (ENQUEUED again after a retry). */
    public static WorkInfo run(MelrovikApplication app, WorkRequest request) throws Exception {
        workManager(app).enqueue(request).getResult().get();
        return await(app, request.getId());
    }

    /** Waits until no work runs or waits to start, then gives the work's state. */
    public static WorkInfo await(MelrovikApplication app, UUID id) throws Exception {
        settle(app);
        return workManager(app).getWorkInfoById(id).get();
    }

    /** Waits until no work runs or waits to start, then gives the last work enqueued under the unique name. */
    public static WorkInfo await(MelrovikApplication app, String uniqueWorkName) throws Exception {
        settle(app);
        List<WorkInfo> infos = workManager(app).getWorkInfosForUniqueWork(uniqueWorkName).get();
        return infos.isEmpty() ? null : infos.get(infos.size() - 1);
    }

    /**
     * Waits until no work has run for a fifth of a second (the main looper idled in between), so
     * that work enqueued from a background thread is not missed.
     */
    public static void settle(MelrovikApplication app) throws InterruptedException {
        WorkManagerImpl workManager = (WorkManagerImpl) workManager(app);
        for (int i = 0, idle = 0; i < 3000 && idle < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            idle = workManager.getProcessor().hasWork() ? 0 : idle + 1;
            Thread.sleep(10);
        }
    }
}
