/*
 * Builds WorkManager continuations from mixed lists. Each WorkItem becomes a OneTimeWorkRequest:
 * its worker class is loaded, its input data, initial delay and tags are copied, and its stored
 * constraints are converted. Requests that are already built pass through unchanged.
 */
package scheduler;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ContentUriTriggers;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.result.ChannelHolder;

import work.WorkItem;

/**
 * The app's entry to WorkManager: chains of one-time work requests.
 */
public final class WorkScheduler {
    public final WorkManager workManager;

    private WorkScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }

    /**
     * Each call wraps the WorkManager instance for the context in a new WorkScheduler.
     */
    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(WorkManager.getInstance(context));
    }

    /**
     * Every item is a one-time work request or the app's WorkItem, which becomes the request it
     * describes.
     */
    public WorkContinuation beginWith(List work) {
        // Keeps the items' order; an element that is neither a WorkItem nor a OneTimeWorkRequest
        // fails with ClassCastException.
        List<OneTimeWorkRequest> requests = new ArrayList<>(work.size());
        for (Object item : work) {
            requests.add(item instanceof WorkItem ? request((WorkItem) item) : (OneTimeWorkRequest) item);
        }
        return workManager.beginWith(requests);
    }

    /** The one-time request for the item's worker class, input data, constraints, delay and tags. */
    static OneTimeWorkRequest request(WorkItem item) {
        Class<? extends ListenableWorker> worker;
        try {
            // asSubclass throws ClassCastException when the class exists but is not a
            // ListenableWorker; only a missing class becomes an IllegalArgumentException that
            // names it.
            worker = Class.forName(item.workSpec.workerClassName).asSubclass(ListenableWorker.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(item.workSpec.workerClassName, e);
        }
        // The input values are copied into a fresh Data, and initialDelay is read as milliseconds.
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(worker)
                .setInputData(new Data.Builder().putAll(item.workSpec.inputData.values).build())
                .setInitialDelay(item.workSpec.initialDelay, TimeUnit.MILLISECONDS);
        // Null constraints leave the builder's default constraints in place.
        if (item.workSpec.constraints != null) {
            builder.setConstraints(constraints(item.workSpec.constraints));
        }
        for (String tag : item.tags) {
            builder.addTag(tag);
        }
        return builder.build();
    }

    /** WorkManager's constraints for the holder; its network type is NetworkType's ordinal plus one (0: none). */
    static Constraints constraints(ChannelHolder holder) {
        // Both 0 and 1 yield NOT_REQUIRED, since values()[0] is NOT_REQUIRED; a stored 2 gives
        // values()[1], which is CONNECTED. A value beyond the constant count throws
        // ArrayIndexOutOfBoundsException.
        Constraints.Builder builder = new Constraints.Builder()
                .setRequiredNetworkType(holder.requiredNetworkType == 0 ? NetworkType.NOT_REQUIRED : NetworkType.values()[holder.requiredNetworkType - 1])
                .setRequiresCharging(holder.requiresCharging)
                .setRequiresDeviceIdle(holder.requiresDeviceIdle)
                .setRequiresBatteryNotLow(holder.requiresBatteryNotLow)
                .setRequiresStorageNotLow(holder.requiresStorageNotLow);
        // A negative delay counts as unset and keeps the builder's default; 0 or more is applied
        // as milliseconds.
        if (holder.contentTriggerUpdateDelayMillis >= 0) {
            builder.setTriggerContentUpdateDelay(holder.contentTriggerUpdateDelayMillis, TimeUnit.MILLISECONDS);
        }
        if (holder.contentTriggerMaxDelayMillis >= 0) {
            builder.setTriggerContentMaxDelay(holder.contentTriggerMaxDelayMillis, TimeUnit.MILLISECONDS);
        }
        // Each stored trigger is added again with its URI and its descendants flag.
        for (Object trigger : holder.contentUriTriggers) {
            builder.addContentUriTrigger(((ContentUriTriggers.Trigger) trigger).getUri(), ((ContentUriTriggers.Trigger) trigger).shouldTriggerForDescendants());
        }
        return builder.build();
    }
}
