// Stand-in for FirebaseApp: no Firebase app is ever initialized here, so getInstance() refuses as the real one does before initialization.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static final Object LOCK = new Object();
    private static FirebaseApp defaultApp;

    /** The application context. */
    public final Context a;
    /** The app's options. */
    public final Options c;
    private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();
    private boolean deleted;

    private FirebaseApp(Context context, Options options) {
        this.a = context;
        this.c = options;
    }

    /** Throws IllegalStateException: nothing here initializes a default app. */
    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return defaultApp;
        }
    }

    /** Checks that the app has not been deleted. */
    public void b() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** Looks up a registered component; null when none of that type is registered. */
    public Object c(Class<?> type) {
        b();
        synchronized (components) {
            return components.get(type);
        }
    }

    /** The options of a Firebase app. */
    public static final class Options {
        /** API key. */
        public final String a;
        /** Application id. */
        public final String b;
        /** Database URL. */
        public final String c;
        /** Project id. */
        public final String g;

        public Options(String apiKey, String applicationId, String databaseUrl, String projectId) {
            this.a = apiKey;
            this.b = applicationId;
            this.c = databaseUrl;
            this.g = projectId;
        }
    }
}
