package h;

import app.startup.StartupTask;

import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;

import newsjob.NewsWorkerCompanion;

/**
 * Startup step (kind 27) that puts the daily news fetch on WorkManager. It runs on every start:
 * the work is unique and an existing schedule is kept, so starting again adds no second job.
 */
public final class x_2 implements StartupTask {
    public static final int KIND_SCHEDULE_NEWS = 27;

    public final int kind;
    public final StartupActivity host;

    public x_2(int kind, StartupActivity host) {
        if (host == null) {
            throw new NullPointerException("host");
        }
        if (kind != KIND_SCHEDULE_NEWS) {
            throw new IllegalArgumentException("Unknown startup step kind " + kind);
        }
        this.kind = kind;
        this.host = host;
    }

    @Override
    public int getRequestCode() {
        return 0;
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public void start() {
        try {
            new NewsWorkerCompanion().scheduleNewsWork(host);
        } catch (IllegalStateException e) {
            // WorkManager is not initialised: startup goes on without the news schedule.
            onFailure();
            return;
        }
        onSuccess();
    }

    @Override
    public void onSuccess() {
        host.runNextStep();
    }

    /** The news schedule is not needed to use the app, so a failure goes on as well. */
    @Override
    public void onFailure() {
        host.runNextStep();
    }

    @Override
    public String toString() {
        return "ScheduleNewsStep";
    }
}
