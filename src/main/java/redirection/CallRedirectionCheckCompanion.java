/*
 * Enqueues a one-time background check through WorkManager under a fixed unique name, so that a
 * new schedule call replaces any check still pending rather than queuing a second one.
 */
package redirection;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.melrovik.tobilaphone.mobile.android.background.CallRedirectionCheckWorker;

/**
 * Schedules one check of the call redirection role; a check already waiting is replaced.
 */
public final class CallRedirectionCheckCompanion {
    /**
     * The unique work name that REPLACE matches on.
     */
    public static final String WORK_NAME = "CallRedirectionCheckWorker";

    public void schedule(Context context) {
        // A null context fails here, before WorkManager is reached.
        if (context == null) {
            throw new NullPointerException("context");
        }
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(CallRedirectionCheckWorker.class).build();
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request);
    }
}
