package account;

import android.content.Context;

import notification.LoginAlert;

/** Handles finding the user logged out: they are asked to log in again. */
public final class NoLoginHandler {
    private NoLoginHandler() {
    }

    public static void handle(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        new LoginAlert().show();
    }
}
