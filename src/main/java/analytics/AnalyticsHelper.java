package analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.di.AppContextHolder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melrovik.tobilaphone.mobile.android.background.CallScreeningCheckWorker;

import java.util.concurrent.TimeUnit;

/**
 * Analytics helpers: the shared Firebase Analytics instance and typed bundle puts. An instance of
 * kind 6 is the call-screening check worker's scheduler.
 */
public final class AnalyticsHelper {
    public static final int KIND_CALL_SCREENING_CHECK = 6;
    public static final String CALL_SCREENING_CHECK_WORK = "CallScreeningCheckWorker";

    /** The shared instance; set once the application context exists. */
    public static FirebaseAnalytics analytics = AppContextHolder.application != null
            ? FirebaseAnalytics.getInstance(AppContextHolder.application) : null;

    public final int kind;
    public final Object owner;

    /** A helper working for the given screen. */
    public AnalyticsHelper(Object owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public AnalyticsHelper(int kind, int flags) {
        this.kind = kind;
        this.owner = null;
    }

    public static FirebaseAnalytics getAnalytics() {
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(AppContextHolder.application);
        }
        return analytics;
    }

    /** Puts value under key with the bundle type that fits it; a null key is skipped. */
    public static void putParam(Bundle bundle, String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null || value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else {
            bundle.putString(key, value.toString());
        }
    }

    public static void putValue(Bundle bundle, String key, Object value) {
        putParam(bundle, key, value);
    }

    /**
     * Kind 6: schedules the call-screening check to run once a day, keeping a schedule that
     * already exists.
     */
    public void schedule(Context context) {
        if (kind != KIND_CALL_SCREENING_CHECK) {
            throw new IllegalStateException("Nothing to schedule for kind " + kind);
        }
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(CallScreeningCheckWorker.class, 1L, TimeUnit.DAYS)
                .build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(CALL_SCREENING_CHECK_WORK,
                ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
