package measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * State of the analytics session: stored session values (prefs), the flags (config), the
 * stored events (storage), the logger and the event sink (events). Work must run off the main
 * thread, after initialize.
 */
public class SessionTracker implements MeasurementHost {
    /** A session ends after 30 minutes without activity. */
    public static final long SESSION_TIMEOUT_MS = 30L * 60 * 1000;

    public final Object service;
    private final Prefs prefs;
    private final Config config = new Config();
    private final Storage storage = new Storage();
    private final Logger logger = new Logger();
    private final Events events;
    private volatile boolean initialized;

    public SessionTracker(Context context, MeasurementService service, Events events) {
        this.service = service;
        this.prefs = new Prefs(context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE));
        this.events = events;
    }

    public void initialize() {
        initialized = true;
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Called on the main thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public Prefs prefs() {
        return prefs;
    }

    public Config config() {
        return config;
    }

    public Storage storage() {
        return storage;
    }

    @Override
    public Logger logger() {
        return logger;
    }

    public Events events() {
        return events;
    }

    /**
     * Stored session values.
     */
    public static final class Prefs {
        public final SharedPreferences preferences;
        public final AtomicBoolean startNewSession = new AtomicBoolean(false);
        public final AtomicLong lastActivityTime;
        public final AtomicLong sessionId;
        public final AtomicReference<String> firstReferrer;

        Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
            this.lastActivityTime = new AtomicLong(preferences.getLong("last_pause_time", 0L));
            this.sessionId = new AtomicLong(preferences.getLong("session_id", 0L));
            this.firstReferrer = new AtomicReference<>(preferences.getString("first_open_referrer", null));
        }

        /**
         * True when more than the timeout has passed since the last activity.
         */
        public boolean isSessionExpired(long now) {
            return now - lastActivityTime.get() > SESSION_TIMEOUT_MS;
        }
    }

    /**
     * Measurement flags; a flag not set explicitly has its default.
     */
    public static final class Config {
        private final java.util.Map<String, Boolean> values = new java.util.concurrent.ConcurrentHashMap<>();

        public boolean isFlagEnabled(String appId, MeasurementFlags flag) {
            Boolean value = values.get(flag.name);
            return value != null ? value : flag.defaultValue;
        }

        public void set(MeasurementFlags flag, boolean value) {
            values.put(flag.name, value);
        }
    }

    /**
     * Stored, not yet sent data of the session.
     */
    public static final class Storage {
        private final java.util.List<Object> pending = new java.util.ArrayList<>();

        public synchronized void add(Object item) {
            pending.add(item);
        }

        public synchronized void reset() {
            pending.clear();
        }
    }

    /**
     * Where session events and user properties go.
     */
    public interface Events {
        void setUserProperty(String origin, String name, Object value, long timestamp);

        void logEvent(String origin, String name, Bundle params, long timestamp);
    }
}
