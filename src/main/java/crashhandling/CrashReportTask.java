package crashhandling;

import android.util.Log;

import crashreport.store.CrashController;

import java.util.concurrent.Callable;

import settings.SettingsProvider;

/**
 * Report work for an uncaught exception: marks the crash, logs it with its thread and time, and
 * closes the open sessions. Gives the crash time.
 */
public final class CrashReportTask implements Callable<Object> {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable error;
    public final Thread thread;
    public final SettingsProvider settings;

    public CrashReportTask(CrashController controller, long timestamp, Throwable error, Thread thread, SettingsProvider settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        controller.markCrashed();
        Log.e("FirebaseCrashlytics", "Fatal exception on thread " + thread.getName() + " at " + timestamp, error);
        controller.finalizeSessions(settings, true);
        return Long.valueOf(timestamp);
    }
}
