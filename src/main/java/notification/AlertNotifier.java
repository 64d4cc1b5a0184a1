package notification;

import app.di.AppContextHolder;

/**
 * Posts alert notifications: a titled alert under a fixed id, or a dangerous-SMS alert.
 */
public class AlertNotifier {
    /** The id of the dangerous-SMS alert when it replaces the previous one. */
    public static final int SMS_ALERT_ID = 2010;

    /** Posts notification id with the title string resource and no text. */
    public void show(int id, int titleResId) {
        new NotificationHelper().show(id, AppContextHolder.application.getString(titleResId), null);
    }

    /**
     * Posts a dangerous-SMS alert. With replacePrevious it takes the place of the last one;
     * otherwise each alert is kept as its own notification.
     */
    public void show(CharSequence title, CharSequence message, boolean replacePrevious) {
        int id = replacePrevious ? SMS_ALERT_ID : (int) (System.currentTimeMillis() & 0x7fffffffL);
        new NotificationHelper().show(id, title, message);
    }
}
