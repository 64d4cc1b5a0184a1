package notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.di.AppContextHolder;

import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.TPSplashActivity;

/**
 * Posts and cancels the app's notifications. A posted notification opens the splash screen when
 * tapped and goes away after the tap.
 */
public class NotificationHelper {
    public static final String CHANNEL_ID = "system";

    /** The notification manager of the application context. */
    public static NotificationManagerCompat notifier() {
        return NotificationManagerCompat.from(AppContextHolder.application);
    }

    /** Posts notification id with the message and title string resources. */
    public void show(int id, int messageResId, int titleResId) {
        Context context = AppContextHolder.application;
        show(id, context.getString(titleResId), context.getString(messageResId));
    }

    /** Posts notification id with the given title and message (message may be null). */
    public void show(int id, CharSequence title, CharSequence message) {
        Context context = AppContextHolder.application;
        Intent intent = new Intent(context, TPSplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notifications_gray_24dp)
                .setContentTitle(title)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        if (message != null) {
            builder.setContentText(message);
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }
        notifier().notify(id, builder.build());
    }
}
