package notification;

/** Tells the user, by a notification, that they must log in again to keep the app working. */
public class LoginAlert {
    public static final int NOTIFICATION_ID = 1003;

    public void show() {
        new NotificationHelper().show(NOTIFICATION_ID, "ログインが必要です", "アプリを開いてログインしてください。");
    }
}
