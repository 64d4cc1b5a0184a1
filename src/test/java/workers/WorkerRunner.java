package workers;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.ProgressUpdater;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.melrovik.tobilaphone.mobile.android.MelrovikApplication;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Builds a worker the way WorkManager does, through the application's worker factory
 * (MelrovikApplication.getWorkManagerConfiguration()), and runs it to its result.
 */
public final class WorkerRunner {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private WorkerRunner() {
    }

    public static ListenableWorker create(MelrovikApplication app, Class<? extends ListenableWorker> type, Data input, int runAttemptCount) {
        ProgressUpdater progress = (context, id, data) -> done();
        ForegroundUpdater foreground = (context, id, info) -> done();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), runAttemptCount, BACKGROUND, new WorkManagerTaskExecutor(BACKGROUND),
                app.getWorkManagerConfiguration().getWorkerFactory(), progress, foreground);
        return app.getWorkManagerConfiguration().getWorkerFactory().createWorkerWithDefaultFallback(app, type.getName(), parameters);
    }

    public static ListenableWorker.Result run(ListenableWorker worker) throws Exception {
        return worker.startWork().get(30, TimeUnit.SECONDS);
    }

    private static SettableFuture<Void> done() {
        SettableFuture<Void> future = SettableFuture.create();
        future.set(null);
        return future;
    }
}
