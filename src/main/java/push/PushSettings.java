package push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.devicereg.DeviceRegistrar;
import app.di.AppContextHolder;
import app.license.LicenseManager;
import app.logging.AppConfigHolder;

import com.google.firebase.messaging.t_2;
import com.melrovik.tobilaphone.mobile.android.R;

import settings.PreferenceStore;
import startup.StartupPrefs;

/**
 * Server-push state and the notifications it posts. Every instance reads the same push-status
 * preference store, so store, preferences and pushPrefs are one object seen
 * under the names the callers use. News notifications are posted with ids from 3000 and other
 * pushes from 4000, each offset by the running count kept in the store.
 */
public final class PushSettings {
    /** The store the push status (PushStatus keys) is kept in. */
    public static final String PREFERENCES_NAME = AppConfigHolder.config.applicationId + ".PushStatus";
    public static final String CHANNEL_ID = "server_push";
    public static final int NEWS_ID_BASE = 3000;
    public static final int NOTIFY_ID_BASE = 4000;

    public final Application application;
    public final t_2 store;
    public final t_2 preferences;
    public final t_2 pushPrefs;
    public final DeviceRegistrar deviceRegistrar;
    public final PreferenceStore preferenceStore;
    public final StartupPrefs startupPrefs;
    public final LicenseManager licenseManager;
    public final String notificationChannel;

    public PushSettings() {
        Application app = AppContextHolder.application;
        if (app == null) {
            throw new NullPointerException("application");
        }
        this.application = app;
        t_2 prefs = new t_2(app, PREFERENCES_NAME);
        this.store = prefs;
        this.preferences = prefs;
        this.pushPrefs = prefs;
        this.deviceRegistrar = new DeviceRegistrar(app);
        this.preferenceStore = new PreferenceStore(app);
        this.startupPrefs = new StartupPrefs();
        this.licenseManager = AppContextHolder.getLicenseManager();
        this.notificationChannel = CHANNEL_ID;
    }

    private SharedPreferences shared() {
        return application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static NotificationManager manager() {
        return (NotificationManager) AppContextHolder.application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Creates the push notification channel; creating it again keeps the existing one. */
    public void register() {
        NotificationManager manager = manager();
        if (manager != null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    application.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
    }

    /** Removes the posted news notifications and restarts the news count. */
    public void refresh() {
        SharedPreferences prefs = shared();
        int count = (int) prefs.getLong("NEWS_COUNT", 0L);
        NotificationManager manager = manager();
        if (manager != null) {
            for (int i = 0; i < count; i++) {
                manager.cancel(NEWS_ID_BASE + i);
            }
        }
        prefs.edit().putLong("NEWS_COUNT", 0L).apply();
    }

    /** Applies the push switch: with push turned off, every posted notification is removed. */
    public void update() {
        if (!shared().getBoolean("PUSH_ENABLED", true)) {
            handleDelete();
        }
    }

    /** Removes all posted notifications and restarts both counts. */
    public void handleDelete() {
        NotificationManager manager = manager();
        if (manager != null) {
            manager.cancelAll();
        }
        shared().edit().putLong("NEWS_COUNT", 0L).putLong("NOTIFY_COUNT", 0L).apply();
    }

    /** Posts a plain notification with the given string resources under id. */
    public void show(int id, int messageRes, int titleRes) {
        register();
        Notification notification = new Notification.Builder(application, CHANNEL_ID)
                .setSmallIcon(application.getApplicationInfo().icon)
                .setContentTitle(application.getString(titleRes))
                .setContentText(application.getString(messageRes))
                .setAutoCancel(true)
                .build();
        post(id, notification);
    }

    /** Posts a built notification under id, replacing any with the same id. */
    public static void post(int id, Notification notification) {
        NotificationManager manager = manager();
        if (manager != null) {
            manager.notify(id, notification);
        }
    }
}
