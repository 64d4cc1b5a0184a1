/*
 * Writes configuration values to SharedPreferences that are loaded lazily through an executor.
 * Each put checks prefs first. If prefs is still null, it asks initPrefs to schedule loading with
 * the Firebase application context, and it drops the write if prefs is still absent. Doubles are
 * stored as their raw long bits, and a null string removes its key.
 */
package perf.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.ExecutorService;

import logging.Logger2;

import app.runtime.TaskRunner;

public final class ConfigPreferenceStore {
    public static ConfigPreferenceStore instance;
    public static final Logger2 LOGGER = Logger2.getInstance();
    /**
     * volatile so the writers' unsynchronized null checks see a value assigned from another
     * thread.
     */
    public volatile SharedPreferences prefs;
    public final ExecutorService executor;

    public ConfigPreferenceStore(ExecutorService executorService) {
        this.executor = executorService;
    }

    public static Context getAppContext() {
        // FirebaseApp.getInstance throws IllegalStateException when no default app has been
        // initialized, and that case yields null, which initPrefs ignores.
        try {
            FirebaseApp.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        FirebaseApp app = FirebaseApp.getInstance();
        app.b();
        return app.a;
    }

    public final synchronized void initPrefs(Context context) {
        // Does nothing for a null context or once prefs is already set.
        if (this.prefs == null && context != null) {
            this.executor.execute(new TaskRunner(this, 21, context));
        }
    }

    public final void putLong2(long value, String key) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            // Loading runs on the executor, so prefs is non-null here only if a load has already
            // finished. Otherwise the write is dropped without error.
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putLong(key, value).apply();
    }

    public final void putDouble(String key, double value) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // Raw bits keep the double exact: 1.0 is stored as 0x3FF0000000000000 and must be read
        // back with Double.longBitsToDouble.
        this.prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public final void putString(String key, String value) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // A null value removes the key instead of storing anything.
        SharedPreferences.Editor editor = this.prefs.edit();
        (value == null ? editor.remove(key) : editor.putString(key, value)).apply();
    }

    public final void putBoolean2(String key, boolean value) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putBoolean(key, value).apply();
    }
}
