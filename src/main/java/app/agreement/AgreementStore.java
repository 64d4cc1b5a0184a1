package app.agreement;

import android.content.Context;

import app.user.UserStatusManager;

import startup.StartupPrefs;

/**
 * Which version of the terms the user agreed to, for phone (call screening) and for SMS: the one
 * version that the start-up flow saves (StartupPrefs) covers both. 0 means never agreed.
 */
public final class AgreementStore {
    public final StartupPrefs startupPrefs;

    public AgreementStore(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.startupPrefs = new StartupPrefs(new UserStatusManager(context));
    }

    public int agreedPhoneVersion() {
        return startupPrefs.getAgreedVersion();
    }

    /** The agreed phone version under the name the background scheduler reads. */
    public int getAgreementState() {
        return agreedPhoneVersion();
    }

    public boolean isAgreedToSms() {
        return agreedPhoneVersion() >= 1;
    }
}
