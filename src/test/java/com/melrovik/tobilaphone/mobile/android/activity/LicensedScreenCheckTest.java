package com.melrovik.tobilaphone.mobile.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.di.AppContextHolder;
import app.user.PreferenceKey;

import license.LicenseFlag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** LicensedActivity's check: a licensed screen sends an unpaid user back to the start. */
@RunWith(RobolectricTestRunner.class)
public class LicensedScreenCheckTest {

    @Test
    public void unpaidUserIsSentFromLicensedScreenToSplash() {
        AppContextHolder.init((Application) ApplicationProvider.getApplicationContext());
        // A stored expiry in the future and a fresh check time grant nothing without the server's
        // active flag.
        AppContextHolder.getLicenseManager().stateStore.store.e(LicenseFlag.EXPIRED, System.currentTimeMillis() + 3600_000L);
        AppContextHolder.getLicenseManager().userStatus.storage.putLong(PreferenceKey.LAST_AUTH_TIME, System.currentTimeMillis());

        BugReportActivity activity = Robolectric.buildActivity(BugReportActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TPSplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
