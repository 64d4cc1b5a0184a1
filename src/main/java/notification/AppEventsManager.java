package notification;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.di.AppContextHolder;
import com.melrovik.tobilaphone.mobile.android.R;
import compat.NotificationBuilder;

/**
 * The app's notifications and app-wide events: sets up the channels, builds, posts and cancels
 * notifications, and passes fired events on to the registered listeners.
 */
public final class AppEventsManager {
    public static final AppEventsManager INSTANCE = new AppEventsManager();
    public static final AppEventsManager instance = INSTANCE;

    /** The channel of the app's own notices. */
    public static final String SYSTEM_CHANNEL_ID = "system";

    /** Receives every event passed to fireEvent. */
    public interface EventListener {
        void onEvent(Object event);
    }

    private static final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    private AppEventsManager() {
    }

    public static AppEventsManager getInstance() {
        return INSTANCE;
    }

    public static Application getApplication() {
        return AppContextHolder.application;
    }

    public static Context getContext() {
        return getApplication();
    }

    /** The notification manager of the application context. */
    public static NotificationManagerCompat notificationManager() {
        return NotificationManagerCompat.from(getContext());
    }

    /** Posts and cancels notifications by id. */
    public static final class Notifier {
        public final NotificationManagerCompat manager;

        public Notifier(NotificationManagerCompat manager) {
            this.manager = manager;
        }

        /** Posts notification under id, replacing one with the same id. */
        public void b(int id, Notification notification) {
            manager.notify(id, notification);
        }

        public void cancel(int id) {
            manager.cancel(id);
        }
    }

    public static Notifier getNotificationManager() {
        return new Notifier(notificationManager());
    }

    /** A builder for a notice in channelId that opens the splash screen when tapped. */
    public static z.r createBuilder(String channelId) {
        Context context = getContext();
        z.r builder = new z.r(context, channelId);
        builder.setSmallIcon(R.drawable.ic_notifications_gray_24dp)
                .setContentIntent(splashIntent(context, new Intent(context,
                        com.melrovik.tobilaphone.mobile.android.activity.TPSplashActivity.class), 0))
                .setAutoCancel(true);
        return builder;
    }

    /**
     * A builder for a notice in channelId that starts intent when tapped. The request code comes
     * from the intent's content with its extras, so a later notice does not rewrite the extras of
     * one already shown.
     */
    public static NotificationBuilder createNotificationBuilder(Intent intent, String channelId) {
        Context context = getContext();
        NotificationBuilder builder = new NotificationBuilder(context, channelId);
        builder.setSmallIcon(R.drawable.ic_notifications_gray_24dp);
        builder.setContentIntent(splashIntent(context, intent, intent.toUri(0).hashCode()));
        builder.setAutoCancel(true);
        return builder;
    }

    private static PendingIntent splashIntent(Context context, Intent intent, int requestCode) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Creates the app's notification channels; creating an existing channel changes nothing. */
    public void setUpChannels() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(new NotificationChannel(SYSTEM_CHANNEL_ID,
                        getContext().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }

    /** Readies the manager when the app comes to the front: the channels exist afterwards. */
    public void start() {
        setUpChannels();
    }

    /** Removes the notification with this id. */
    public void cancel(int id) {
        notificationManager().cancel(id);
    }

    /** The event with this notification id has been handled: its notification is removed. */
    public void dispatch(int id) {
        cancel(id);
    }

    public static void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** Passes event to every registered listener; a required update is also posted as a notice. */
    public static void fireEvent(Object event) {
        if (event == null) {
            throw new NullPointerException("event");
        }
        if (event instanceof appevents.AppEventsTrigger) {
            new NotificationHelper().show(appevents.AppEventsTrigger.NOTIFICATION_ID, R.string.AppUpdateDialogMsg, R.string.AppUpdateDialogTitle);
        }
        for (EventListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
