package core;

import com.melrovik.tobilaphone.mobile.android.R;

/**
 * What keeps the login screen from going on, from none to the most serious. messageRes is the
 * message shown for it (0 for none) and messageArg fills the message's one format argument.
 */
public enum ErrorType {
    NO_ERROR(0, ""),
    NOT_FOUND_SIM(R.string.NoUseDeviceDialogMsg, "NOT_FOUND_SIM"),
    NO_LOGIN_GOOGLEPLAY(R.string.GoogleBillingErrorMsg, "NO_LOGIN_GOOGLEPLAY");

    public final int messageRes;
    public final Object messageArg;

    ErrorType(int messageRes, Object messageArg) {
        this.messageRes = messageRes;
        this.messageArg = messageArg;
    }
}
