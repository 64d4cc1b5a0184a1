package z;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/** A notification builder (NotificationCompat.Builder) under the short names the app calls. */
public class r extends NotificationCompat.Builder {
    public r(Context context, String channelId) {
        super(context, channelId);
    }

    /** Builds the notification. */
    public final Notification a() {
        return build();
    }

    /** Whether the notification is dismissed when tapped. */
    public final r c(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    /** The title. */
    public final r d(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    /** The text. */
    public final r e(CharSequence text) {
        setContentText(text);
        return this;
    }
}
