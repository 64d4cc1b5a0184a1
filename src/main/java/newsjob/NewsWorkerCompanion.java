/*
 * Enqueues the news worker as a unique periodic job named WORK_NAME. WorkManager runs it about
 * every 24 hours, and only while a network connection exists.
 */
package newsjob;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.melrovik.tobilaphone.mobile.android.background.NewsWorker;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the news fetch: once a day while the network is up, kept as one unique periodic job.
 */
public final class NewsWorkerCompanion {
    public static final String WORK_NAME = "NewsWorker";
    public static final long INTERVAL_HOURS = 24L;

    public void scheduleNewsWork(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        // CONNECTED accepts any working connection, metered or not.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(NewsWorker.class, INTERVAL_HOURS, TimeUnit.HOURS)
                .setConstraints(constraints)
                .build();
        // KEEP leaves an already scheduled job with this name in place and drops the new request,
        // so calling this on every start does not restart the 24-hour period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
