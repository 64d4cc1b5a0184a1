package app.tracking;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import analytics.AnalyticsEvent;

import app.di.AppContextHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends named events with a parameter bundle to Firebase Analytics, and pairs timed start and end
 * events by name.
 */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private final Map<String, Long> startTimes = new HashMap<>();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /** Puts value under key, choosing the bundle type from the value; a null key is skipped. */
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

    public void logEvent(String name, Bundle bundle) {
        Context context = AppContextHolder.context;
        if (context == null) {
            Log.w("EventTracker", "no context, dropped " + name);
            return;
        }
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
    }

    /** Remembers when the named event started. */
    public synchronized void logStartEvent(AnalyticsEvent event) {
        startTimes.put(event.name, System.currentTimeMillis());
    }

    /** Sends the event with its properties and, if it was started, its duration in ms. */
    public void logEndEvent(AnalyticsEvent event) {
        Long start;
        synchronized (this) {
            start = startTimes.remove(event.name);
        }
        Bundle bundle = event.toBundle();
        if (start != null) {
            bundle.putLong("duration_ms", System.currentTimeMillis() - start);
        }
        logEvent(event.name, bundle);
    }

    public void logStartEvent(Object event) {
        if (event instanceof AnalyticsEvent) {
            logStartEvent((AnalyticsEvent) event);
        }
    }
}
