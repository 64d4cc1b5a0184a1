package app.agreement;

import android.content.Context;

import app.user.PreferenceKey;
import app.user.UserStatusManager;

/**
 * Which version of the terms the user agreed to, for phone (call screening) and for SMS: the one
 * version that the start-up flow saves as AGREED_VERSION covers both. 0 means never agreed.
 */
public final class AgreementStore {
    public final UserStatusManager userStatus;

    public AgreementStore(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.userStatus = new UserStatusManager(context);
    }

    public int agreedPhoneVersion() {
        return (int) userStatus.storage.b(PreferenceKey.AGREED_VERSION, 0);
    }

    /** The agreed phone version under the name the background scheduler reads. */
    public int getAgreementState() {
        return agreedPhoneVersion();
    }

    public int agreedSmsVersion() {
        return agreedPhoneVersion();
    }

    public boolean isAgreedToPhone() {
        return agreedPhoneVersion() >= 1;
    }

    public boolean isAgreedToSms() {
        return agreedSmsVersion() >= 1;
    }
}
