package app.analytics;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.AppContextHolder;
import app.functions.ErrorHandler;

/**
 * Sends the app's analytics events. The static methods log a numbered event (the number is the
 * event's id in the app's event table); an instance sends named events for one context.
 *
 * An instance also serves the reactive code: as a failure consumer it logs the failure, as an
 * action it is the empty action, and made with (level, 0) it checks the device API level.
 */
public class EventLogger extends ErrorHandler implements Runnable {
    private static final String TAG = "EventLogger";

    /** The shared logger for named events. */
    public static final EventLogger instance = new EventLogger(0);

    public final Context context;
    public final int apiLevel;

    public EventLogger(Context context) {
        super(0, null);
        this.context = context;
        this.apiLevel = 0;
    }

    public EventLogger(int kind) {
        super(kind, null);
        this.context = null;
        this.apiLevel = 0;
    }

    /** A check for API level apiLevel or higher. */
    public EventLogger(int apiLevel, int kind) {
        super(kind, null);
        this.context = null;
        this.apiLevel = apiLevel;
    }

    /** Whether the device runs API level apiLevel or higher. */
    public boolean isAtLeast() {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    /** The empty action: nothing to do. */
    @Override
    public void run() {
    }

    /** Sends the named event without parameters. */
    public void logEvent(String name) {
        log(name, new Bundle());
    }

    /** Sends the named event with its parameters. */
    public void log(String name, Bundle params) {
        Context target = context != null ? context : AppContextHolder.context;
        if (target == null) {
            Log.w(TAG, "no context, dropped " + name);
            return;
        }
        FirebaseAnalytics.getInstance(target).logEvent(name, params);
    }

    /** Puts a string parameter into an event's bundle. */
    public static void putString(Bundle bundle, String key, String value) {
        bundle.putString(key, value);
    }

    /** Sends the numbered event. */
    public static void log(int eventId) {
        instance.log("event_" + eventId, new Bundle());
    }

    public static void logEvent(int eventId) {
        log(eventId);
    }

    /** Sends the numbered screen view. */
    public static void logScreen(int screenId) {
        Bundle params = new Bundle();
        params.putInt("screen", screenId);
        instance.log("screen_view", params);
    }

    public static void logCode(int eventId) {
        log(eventId);
    }

    public static void record(int eventId) {
        log(eventId);
    }

    public static void track(int eventId) {
        log(eventId);
    }

    /** Sets the numbered custom dimension, kept as a user property. */
    public static void setDimension(int index, String value) {
        Context target = AppContextHolder.context;
        if (target == null) {
            Log.w(TAG, "no context, dropped dimension " + index);
            return;
        }
        FirebaseAnalytics.getInstance(target).setUserProperty("dimension" + index, value);
    }
}
