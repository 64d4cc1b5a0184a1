package notification;

/**
 * Reminds the user, by a notification, to log in.
 */
public final class LoginNotifier {
    public void notifyLogin() {
        new LoginAlert().show();
    }
}
