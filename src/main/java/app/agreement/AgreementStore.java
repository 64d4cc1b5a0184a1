package app.agreement;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Which versions of the terms the user agreed to for phone (call screening) and for SMS. 0 means
 * never agreed.
 */
public final class AgreementStore {
    public static final String PREFERENCES_NAME = "agreement";
    public static final String KEY_PHONE_VERSION = "AGREED_PHONE_VERSION";
    public static final String KEY_SMS_VERSION = "AGREED_SMS_VERSION";
    public final SharedPreferences preferences;

    public AgreementStore(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public int agreedPhoneVersion() {
        return preferences.getInt(KEY_PHONE_VERSION, 0);
    }

    /** The agreed phone version under the name the background scheduler reads. */
    public int getAgreementState() {
        return agreedPhoneVersion();
    }

    public int agreedSmsVersion() {
        return preferences.getInt(KEY_SMS_VERSION, 0);
    }

    public boolean isAgreedToPhone() {
        return agreedPhoneVersion() >= 1;
    }

    public boolean isAgreedToSms() {
        return agreedSmsVersion() >= 1;
    }

    public void agreeToPhone(int version) {
        preferences.edit().putInt(KEY_PHONE_VERSION, version).apply();
    }

    public void agreeToSms(int version) {
        preferences.edit().putInt(KEY_SMS_VERSION, version).apply();
    }
}
