package notification;

import app.di.AppContextHolder;

/** Posts an alert that has only a title, such as a missing-role reminder. */
public class NotificationBuilder {
    /** Posts notification id with the title string resource. */
    public void show(int id, int titleResId) {
        new NotificationHelper().show(id, AppContextHolder.application.getString(titleResId), null);
    }
}
