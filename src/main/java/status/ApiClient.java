package status;

import android.content.Context;

import com.google.firebase.messaging.t_2;

/**
 * The application status store: values such as the blacklist revision, the required app version
 * and background job dates, kept in the "ApplicationStatus" preferences. store, prefs and
 * preferences are the same store. source is what the client was made with (the API or the app
 * configuration).
 */
public final class ApiClient {
    public static final String PREFERENCES_NAME = "ApplicationStatus";

    /** Typed reads and writes of status values; keys are stored under their names. */
    public static final class Store extends t_2 {
        public Store(Context context, String name) {
            super(context, name);
        }

        /** The same as getLong. */
        public long get(Object key, long defaultValue) {
            return b(key, defaultValue);
        }

        public boolean getBoolean(Object key, boolean defaultValue) {
            return a.contains(nameOf(key)) ? a(key) : defaultValue;
        }

        public void put(Object key, long value) {
            e(key, value);
        }

        /** Stores an int as a long, so getLong reads it back. */
        public void put(Object key, int value) {
            e(key, (long) value);
        }

        public void put(Object key, boolean value) {
            d(key, value);
        }

        public void put(Object key, String value) {
            f(key, value);
        }

        private static String nameOf(Object key) {
            if (key == null) {
                throw new NullPointerException("key");
            }
            return key instanceof Enum ? ((Enum<?>) key).name() : key.toString();
        }
    }

    public final Object source;
    public final Store store;
    public final Store prefs;
    public final Store preferences;
    /** The same store, under the name the startup steps read it by. */
    public final Store storage;

    public ApiClient(Context context, Object source) {
        this.source = source;
        this.store = new Store(context, PREFERENCES_NAME);
        this.prefs = store;
        this.preferences = store;
        this.storage = store;
    }
}
