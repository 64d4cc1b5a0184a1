// Stand-in for ML Kit's code scanner client: there is no scanner here, so a scan fails as unavailable; failures are kept.
package scanner;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import mlkit.ModuleException;

import scanoptions.ScannerOptions;

import tasks.PendingTask;

public final class CodeScannerClient {
    /** A failure that was recorded: its code and when it happened. */
    public static final class Failure {
        public final int code;
        public final long elapsedRealtime;
        public final long currentTimeMillis;

        Failure(int code, long elapsedRealtime, long currentTimeMillis) {
            this.code = code;
            this.elapsedRealtime = elapsedRealtime;
            this.currentTimeMillis = currentTimeMillis;
        }
    }

    public final Activity activity;
    public final Context context;
    public final ScannerOptions options;
    public final List<Failure> failures = new ArrayList<>();

    public CodeScannerClient(Activity activity, ScannerOptions options) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.options = options;
    }

    public synchronized void recordFailure(int code, long elapsedRealtime, long currentTimeMillis) {
        failures.add(new Failure(code, elapsedRealtime, currentTimeMillis));
    }

    /** Starts a scan; here it fails at once because no scanner module exists. */
    public PendingTask startScan() {
        recordFailure(ModuleException.UNAVAILABLE, android.os.SystemClock.elapsedRealtime(), System.currentTimeMillis());
        PendingTask task = new PendingTask();
        task.setException(new ModuleException("Code scanner is not available.", ModuleException.UNAVAILABLE));
        return task;
    }
}
