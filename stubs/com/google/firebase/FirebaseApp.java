// Stand-in for FirebaseApp: getInstance() refuses, as the real one does, until initializeApp has run (FirebaseInitProvider does it at start when the app's resources name a Firebase project).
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

    /**
     * Initializes the default app from the app's resources (google_app_id, google_api_key,
     * firebase_database_url, project_id), as the real FirebaseOptions.fromResource does; returns
     * null, initializing nothing, when google_app_id is missing.
     */
    public static FirebaseApp initializeApp(Context context) {
        String appId = resource(context, "google_app_id");
        if (appId == null) {
            return null;
        }
        return initializeApp(context, new Options(resource(context, "google_api_key"), appId,
                resource(context, "firebase_database_url"), resource(context, "project_id")));
    }

    /** Initializes the default app once; later calls return the app already made. */
    public static FirebaseApp initializeApp(Context context, Options options) {
        synchronized (LOCK) {
            if (defaultApp == null) {
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                FirebaseApp app = new FirebaseApp(appContext, options);
                app.components.put(i7.g_2.class, new i7.g_2(appContext));
                defaultApp = app;
            }
            return defaultApp;
        }
    }

    private static String resource(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** Throws IllegalStateException until the default app has been initialized. */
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
