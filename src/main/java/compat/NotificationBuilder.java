package compat;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/** A notification builder; limitLength cuts texts to the length the system keeps. */
public class NotificationBuilder extends NotificationCompat.Builder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /** The text, cut to at most 5120 characters; null stays null. */
    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }
}
