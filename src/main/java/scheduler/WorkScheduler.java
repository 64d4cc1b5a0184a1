package scheduler;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's entry to WorkManager: chains of one-time work requests.
 */
public final class WorkScheduler {
    public final WorkManager workManager;

    private WorkScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(WorkManager.getInstance(context));
    }

    /**
     * Every item must be a one-time work request.
     */
    public WorkContinuation beginWith(List work) {
        List<OneTimeWorkRequest> requests = new ArrayList<>(work.size());
        for (Object item : work) {
            requests.add((OneTimeWorkRequest) item);
        }
        return workManager.beginWith(requests);
    }
}
