package notifier;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

import app.number.PhoneEntry;

import java.util.ArrayList;
import java.util.List;

import notification.AppEventsManager;

/**
 * Notifications about screened calls, and the list of calls blocked since the process started.
 */
public final class CallNotifier {
    public static final int WARNING_NOTIFICATION_ID = 2001;
    private static final int MAX_BLOCKED = 100;
    private final List<PhoneEntry> blocked = new ArrayList<>();

    /**
     * Keeps the blocked entry, dropping the oldest beyond 100.
     */
    public synchronized void recordBlocked(PhoneEntry entry) {
        if (entry == null) {
            throw new NullPointerException("entry");
        }
        blocked.add(entry);
        if (blocked.size() > MAX_BLOCKED) {
            blocked.remove(0);
        }
    }

    public synchronized List<PhoneEntry> getBlocked() {
        return new ArrayList<>(blocked);
    }

    /**
     * Posts a notice with title and text; an urgent one pops up with sound.
     */
    public void show(String text, String title, boolean urgent) {
        NotificationCompat.Builder builder = AppEventsManager.createBuilder(AppEventsManager.SYSTEM_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setPriority(urgent ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_DEFAULT);
        if (urgent) {
            builder.setDefaults(Notification.DEFAULT_ALL);
        }
        AppEventsManager.getNotificationManager().b(WARNING_NOTIFICATION_ID, builder.build());
    }
}
