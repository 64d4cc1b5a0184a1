package notifications;

import notification.NotificationSettings;

/** The stored notification counters; the same store as NotificationSettings. */
public class NotificationPreferences extends NotificationSettings {
}
