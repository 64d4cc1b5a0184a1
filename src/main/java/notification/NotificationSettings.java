package notification;

import app.di.AppContextHolder;
import app.logging.AppConfigHolder;

import com.google.firebase.messaging.t_2;

/** The stored notification counters, such as how many push notifications are showing. */
public class NotificationSettings {
    public final t_2 store;

    public NotificationSettings() {
        this.store = new t_2(AppContextHolder.application, AppConfigHolder.config.applicationId + ".PushStatus");
    }
}
