/*
 * Background work job that turns a numeric work_mode input into a local notification: only mode
 * 10101 shows the trial-end message, as notification id 1004.
 */
package com.melrovik.tobilaphone.mobile.android.notification;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import checks.NullChecks;

import com.melrovik.tobilaphone.mobile.android.R;

import work.WorkFailure;
import work.WorkResult;

import notification.AppEventsManager;
import notification.NotificationHelper;

public final class ScheduledNotification extends Worker {
    public ScheduledNotification(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        NullChecks.checkParameter("context", context);
        NullChecks.checkParameter("params", workerParams);
    }

    @Override // androidx.work.Worker
    public final Result doWork() {
        Object value = getInputData().getKeyValueMap().get("work_mode");
        // A non-Integer value and -1 both end up as null and fail, so work_mode stored as the Long
        // 10101 would also fail. Any other Integer mode, for example 5, succeeds without showing
        // anything.
        Integer modeValue = value instanceof Integer ? (Integer) value : -1;
        if (!(modeValue.intValue() != -1)) {
            modeValue = null;
        }
        if (modeValue == null) {
            return Result.failure();
        }
        int mode = modeValue.intValue();
        // Trial end reminder
        if (mode == 10101) {
            AppEventsManager events = AppEventsManager.INSTANCE;
            new NotificationHelper().show(1004, R.string.NotificationTrialEndMsg, R.string.NotificationTrialEndTitle);
        }
        return Result.success();
    }
}
