package com.melrovik.tobilaphone.mobile.android;

import android.provider.Settings;

/**
 * The app as Robolectric, its host here, runs it (Robolectric picks this class by its name): the
 * host gives the device its ANDROID_ID before the app starts, as a device has one.
 */
public class TestMelrovikApplication extends MelrovikApplication {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        super.onCreate();
    }
}
