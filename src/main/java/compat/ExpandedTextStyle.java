package compat;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

/** The expanded view of a notification: title and text as set in the fields before the build. */
public class ExpandedTextStyle extends NotificationCompat.BigTextStyle {
    public CharSequence title;
    public CharSequence text;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        setBigContentTitle(title);
        bigText(text);
        super.apply(builder);
    }
}
